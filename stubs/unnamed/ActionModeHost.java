// Stands in for Compose's AndroidTextToolbar: the view that starts the floating action mode and the
// mode now shown.
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeHost {
    public final View view;
    public ActionMode activeMode;

    public ActionModeHost(View view) {
        this.view = view;
    }
}
