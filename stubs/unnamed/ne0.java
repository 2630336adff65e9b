// Stands in for Compose's Modifier companion (ne0.a, the empty Modifier) and its element chain: every
// modifier function appends one element, a kind and its values, kept as data for UiNodes to apply.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ne0 implements AlignmentSpec {
    public static final ne0 a = new ne0(null, null);

    public final ne0 prev;
    public final String kind;
    public final Object[] values;

    public ne0(ne0 prev, String kind, Object... values) {
        this.prev = prev;
        this.kind = kind;
        this.values = values;
    }

    public static ne0 with(qe0 modifier, String kind, Object... values) {
        return new ne0(modifier == null ? a : (ne0) modifier, kind, values);
    }

    @Override
    public final qe0 c(qe0 other) {
        ne0 out = this;
        for (ne0 e : ((ne0) other).elements()) {
            out = new ne0(out, e.kind, e.values);
        }
        return out;
    }

    // The elements in the order they were added.
    public final List<ne0> elements() {
        ArrayList<ne0> list = new ArrayList<>();
        for (ne0 e = this; e != null && e.kind != null; e = e.prev) {
            list.add(0, e);
        }
        return list;
    }
}
