// Stands in for the persistent hash map that PersistentMap (the composition-local map) extends: the root
// node and the size, and the lookups PersistentMap narrows to its key and value types.
package unnamed;

public abstract class BaseHashMap<K, V> {
    public final MapNode node;
    public final int size;

    protected BaseHashMap(MapNode node, int size) {
        this.node = node;
        this.size = size;
    }

    public boolean containsKey(Object key) {
        // A key mapped to null reads as absent here; the library map checks for the key itself.
        return node.get(key) != null;
    }

    public boolean containsValue(Object value) {
        return node.containsValue(value);
    }

    public Object get(Object key) {
        return node.get(key);
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        Object value = node.get(key);
        return value != null ? value : defaultValue;
    }
}
