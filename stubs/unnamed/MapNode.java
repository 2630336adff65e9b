// Stands in for the node of the persistent hash map behind PersistentMap. A plain one: a single flat,
// copy-on-write node of keys and values (the hash and shift are not needed for that).
package unnamed;

import java.util.Arrays;

public final class MapNode {
    public static final MapNode EMPTY = new MapNode(new Object[0], new Object[0]);
    private final Object[] keys;
    private final Object[] values;

    private MapNode(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    // A new node with key set to value, or null when it already maps to that value.
    public ModificationResult put(int hash, int shift, Object key, Object value) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(key)) {
                if (values[i] == value) return null;
                Object[] copy = values.clone();
                copy[i] = value;
                return new ModificationResult(new MapNode(keys, copy), 0);
            }
        }
        Object[] k = Arrays.copyOf(keys, keys.length + 1);
        Object[] v = Arrays.copyOf(values, values.length + 1);
        k[keys.length] = key;
        v[keys.length] = value;
        return new ModificationResult(new MapNode(k, v), 1);
    }

    Object get(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(key)) return values[i];
        }
        return null;
    }

    boolean containsValue(Object value) {
        return Arrays.asList(values).contains(value);
    }
}
