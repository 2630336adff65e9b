// Stands in for Compose's measure policies (column here; RowMeasurePolicy rows, BoxMeasurePolicy boxes): kept as the orientation
// and gravity of the LinearLayout the node becomes (UiNodes).
package unnamed;

import android.widget.LinearLayout;

public class MeasurePolicy {
    public final int orientation;
    public final int gravity;

    public MeasurePolicy(int orientation, int gravity) {
        this.orientation = orientation;
        this.gravity = gravity;
    }
}
