// Stands in for Compose's semantics(mergeDescendants) modifier element; semantics are not kept, so it adds
// an element UiNodes ignores.
package unnamed;

public final class Clickable extends ne0 {
    public Clickable(ActionTarget properties, boolean mergeDescendants) {
        super(ne0.a, "semantics");
    }
}
