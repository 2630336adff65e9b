// Stands in for Compose's Alignment.CenterVertically where AccountStatusCard takes it as a Modifier;
// RowPolicies reads it as centre.
package unnamed;

public final class Alignments {
    public static final Modifier center = new ModifierElement(null, "centerVertically");
}
