// Stands in for Compose's semantics(mergeDescendants) modifier element; semantics are not kept, so it adds
// an element UiNodes ignores.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Clickable extends ModifierElement {
    public Clickable(Function1 properties, boolean mergeDescendants) {
        super(ModifierElement.a, "semantics");
    }
}
