// Stands in for Compose's API 30+ soft-keyboard controller, which works on the host view.
package unnamed;

import android.view.View;

public final class ViewWrapper {
    public final int kind;
    public View view;

    public ViewWrapper(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
