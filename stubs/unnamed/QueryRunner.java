// Stands in for Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment) (ConnectionStateContent's name).
package unnamed;

public final class QueryRunner {
    public static QueryResult rememberQuery(Object arrangement, Alignment verticalAlignment, Composer composer, int changed) {
        return jv0.a(arrangement, verticalAlignment, composer, changed);
    }
}
