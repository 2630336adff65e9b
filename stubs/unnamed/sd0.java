// Stands in for Compose's box measure policy: children stacked, placed by the alignment. See ai.
package unnamed;

import android.widget.LinearLayout;

public final class sd0 extends ai {
    public sd0(int gravity) {
        super(LinearLayout.VERTICAL, gravity);
    }
}
