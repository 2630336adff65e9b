// Stands in for the Compose runtime's empty-slot marker under the names the cards use; see ck.
package unnamed;

public final class CompositionLocals {
    public static final tz0 empty = ck.a;
    public static final tz0 Empty = ck.a;
}
