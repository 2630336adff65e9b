// Stands in for Compose's columnMeasurePolicy (Top, Start) (AccountStatusCard's name).
package unnamed;

public final class Layouts {
    public static ColumnLayoutPolicy columnPolicy(i00 composer) {
        return ColumnLayoutPolicy.TOP_START;
    }
}
