// Stands in for Compose's row measure policy. See MeasurePolicy.
package unnamed;

public final class RowMeasurePolicy extends QueryResult {
    public RowMeasurePolicy(int gravity) {
        super(gravity);
    }
}
