// Stands in for Compose's box measure policy: children stacked, placed by the alignment. See MeasurePolicy.
package unnamed;

import android.widget.LinearLayout;

public final class BoxMeasurePolicy extends MeasurePolicy {
    public BoxMeasurePolicy(int gravity) {
        super(LinearLayout.VERTICAL, gravity);
    }
}
