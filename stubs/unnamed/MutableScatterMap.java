// Stands in for androidx.collection.MutableScatterMap (j = get, l = set, b = contains).
package unnamed;

import java.util.HashMap;

public final class MutableScatterMap extends HashMap<Object, Object> {
    public Object j(Object key) {
        return get(key);
    }

    public void l(Object key, Object value) {
        put(key, value);
    }

    public boolean b(Object key) {
        return containsKey(key);
    }
}
