// Stands in for Compose's measure policies (column here; kv0 rows, sd0 boxes): kept as the orientation
// and gravity of the LinearLayout the node becomes (UiNodes).
package unnamed;

import android.widget.LinearLayout;

public class ai {
    public final int orientation;
    public final int gravity;

    public ai(int orientation, int gravity) {
        this.orientation = orientation;
        this.gravity = gravity;
    }
}
