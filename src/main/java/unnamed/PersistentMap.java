/*
 * An immutable map from LocalKey to ValueHolder backed by a MapNode tree. withEntry returns either
 * this map or a new one built from the node that put returns. The query overrides accept any
 * Object, and for a key or value of the wrong type they answer false, null or the default without
 * querying.
 */
package unnamed;

public final class PersistentMap extends BaseHashMap<LocalKey, ValueHolder>
        implements MapInterface {

    public static final
    PersistentMap EMPTY = new PersistentMap(
            MapNode.EMPTY,
            0
    );

        public final PersistentMap withEntry(LocalKey key, ValueHolder value) {

            // newSize holds the key's hash, which is passed to put with 0.
            int newSize = key.hashCode();
            ModificationResult result = node.put(newSize, 0, key, value);

            // A null result means nothing changed, so the same instance is returned. Otherwise the
            // size grows by result.sizeDelta, for example 3 + 1 after adding a new key.
            if (result == null) return this;

            return new PersistentMap(result.node, size + result.sizeDelta);
        }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof LocalKey)
            return super.containsKey((LocalKey) obj);
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof ValueHolder)
            return super.containsValue((ValueHolder) obj);
        return false;
    }

    @Override
    public final Object get(Object obj) {
        LocalKey act = null;

        if (obj instanceof LocalKey) {
            act = (LocalKey) obj;
        }

        return act != null ? (ValueHolder) super.get(act) : null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (obj instanceof LocalKey)
            return (ValueHolder) super.getOrDefault((LocalKey) obj, (ValueHolder) defaultValue);
        return defaultValue;
    }

    public PersistentMap(MapNode node, int size) {
        super(node, size);
    }
}
