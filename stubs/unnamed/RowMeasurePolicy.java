// Stands in for Compose's row measure policy. See MeasurePolicy.
package unnamed;

public final class RowMeasurePolicy extends MeasurePolicy {
    public RowMeasurePolicy(int gravity) {
        super(android.widget.LinearLayout.HORIZONTAL, gravity);
    }
}
