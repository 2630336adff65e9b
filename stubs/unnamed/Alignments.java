// Stands in for Compose's Alignment.CenterVertically where AccountStatusCard takes it as an AlignmentSpec;
// RowPolicies reads it as centre.
package unnamed;

public final class Alignments {
    public static final AlignmentSpec center = new ne0(null, "centerVertically");
}
