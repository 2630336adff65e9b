// Stands in for androidx.collection.MutableIntObjectMap (g = remove, h = put).
package unnamed;

import java.util.HashMap;

public final class MutableIntObjectMap extends HashMap<Integer, Object> {
    public MutableIntObjectMap(int capacity) {
        super(capacity);
    }

    public void g(int key) {
        remove(key);
    }

    public void h(int key, Object value) {
        put(key, value);
    }
}
