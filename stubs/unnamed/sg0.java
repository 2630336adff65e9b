// Stands in for Compose's MutableVector: e holds the items, g the count; a inserts, j removes at an
// index, g() empties it.
package unnamed;

import java.util.Arrays;

public final class sg0 {
    public Object[] e = new Object[16];
    public int g;

    public void a(int index, Object item) {
        if (g == e.length) e = Arrays.copyOf(e, g * 2);
        System.arraycopy(e, index, e, index + 1, g - index);
        e[index] = item;
        g++;
    }

    public Object j(int index) {
        Object item = e[index];
        System.arraycopy(e, index + 1, e, index, g - index - 1);
        e[--g] = null;
        return item;
    }

    public void g() {
        Arrays.fill(e, 0, g, null);
        g = 0;
    }
}
