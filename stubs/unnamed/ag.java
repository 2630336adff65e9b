// Stands in for two Compose helpers the files reach under this short name: e = Color(argb) and
// v = the column measure policy (Column with Top and Start).
package unnamed;

public final class ag {
    public static long e(int argb) {
        return ((long) argb) << 32;
    }

    public static MeasurePolicy v(Composer composer) {
        return ColumnLayoutPolicy.TOP_START;
    }
}
