// Stands in for Compose's SemanticsProperties keys the semantics listeners look for.
package unnamed;

public final class SemanticsProperties {
    public static final Object r = new Object();
}
