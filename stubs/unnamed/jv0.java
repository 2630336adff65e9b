// Stands in for Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package unnamed;

public final class jv0 {
    public static RowMeasurePolicy a(Object arrangement, Alignment verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy(verticalAlignment.gravity);
    }
}
