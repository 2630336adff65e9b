// Stands in for Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment): the row's children
// are placed by the vertical alignment's gravity.
package unnamed;

public final class RowKt {
    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Alignment verticalAlignment, Composer composer, int changed) {
        // Compose spaces the children by the arrangement, but here the arrangement is ignored.
        return new RowMeasurePolicy(verticalAlignment.gravity);
    }
}
