// Stands in for androidx.collection.MutableIntSet (a = add, e = contains).
package unnamed;

import java.util.HashSet;

public final class MutableIntSet extends HashSet<Integer> {
    public void a(int value) {
        add(value);
    }

    public boolean e(int value) {
        return contains(value);
    }
}
