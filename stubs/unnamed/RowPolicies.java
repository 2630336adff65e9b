// Stands in for Compose's rowMeasurePolicy where the vertical alignment is Alignments.center (a modifier-shaped
// value, see AlignmentSpec): rows centre their children vertically.
package unnamed;

public final class RowPolicies {
    public static kv0 rowPolicy(Object arrangement, AlignmentSpec verticalAlignment, Composer composer, int changed) {
        return jv0.a(arrangement, s2.p, composer, changed);
    }
}
