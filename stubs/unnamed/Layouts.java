// Stands in for Compose's columnMeasurePolicy (Top, Start) (AccountStatusCard's name).
package unnamed;

public final class Layouts {
    public static ColumnLayoutPolicy columnPolicy(Composer composer) {
        return ColumnLayoutPolicy.TOP_START;
    }
}
