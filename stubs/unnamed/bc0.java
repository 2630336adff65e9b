// Stands in for androidx.collection.MutableIntObjectMap (g = remove, h = put).
package unnamed;

import java.util.HashMap;

public final class bc0 extends HashMap<Integer, Object> {
    public bc0(int capacity) {
        super(capacity);
    }

    public void g(int key) {
        remove(key);
    }

    public void h(int key, Object value) {
        put(key, value);
    }
}
