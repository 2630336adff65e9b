// Stands in for Compose's Modifier companion (ModifierElement.a, the empty Modifier) and its element chain: every
// modifier function appends one element, a kind and its values, kept as data for UiNodes to apply.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * No equals is defined, so two chains built alike are unequal, where Compose compares combined
 * modifiers and their elements by content.
 */
public class ModifierElement implements Modifier {
    public static final ModifierElement a = new ModifierElement(null, null);

    public final ModifierElement prev;
    public final String kind;
    public final Object[] values;

    public ModifierElement(ModifierElement prev, String kind, Object... values) {
        this.prev = prev;
        this.kind = kind;
        this.values = values;
    }

    public static ModifierElement with(Modifier modifier, String kind, Object... values) {
        return new ModifierElement(modifier == null ? a : (ModifierElement) modifier, kind, values);
    }

    @Override
    public final Modifier c(Modifier other) {
        ModifierElement out = this;
        for (ModifierElement e : ((ModifierElement) other).elements()) {
            out = new ModifierElement(out, e.kind, e.values);
        }
        return out;
    }

    // The elements in the order they were added.
    public final List<ModifierElement> elements() {
        ArrayList<ModifierElement> list = new ArrayList<>();
        for (ModifierElement e = this; e != null && e.kind != null; e = e.prev) {
            list.add(0, e);
        }
        return list;
    }
}
