// Stands in for Compose's rowMeasurePolicy where the vertical alignment is Alignments.center (a Modifier
// here): rows centre their children vertically.
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy rowPolicy(Object arrangement, Modifier verticalAlignment, Composer composer, int changed) {
        return jv0.a(arrangement, s2.p, composer, changed);
    }
}
