// Stands in for Compose's column measure policy (Top, Start). See MeasurePolicy.
package unnamed;

public final class ColumnLayoutPolicy extends MeasurePolicy {
    public static final ColumnLayoutPolicy TOP_START = new ColumnLayoutPolicy();

    public ColumnLayoutPolicy() {
        super(android.widget.LinearLayout.VERTICAL, android.view.Gravity.TOP | android.view.Gravity.START);
    }
}
