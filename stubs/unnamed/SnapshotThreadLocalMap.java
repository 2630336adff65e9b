// Stands in for Compose's SnapshotThreadLocal map: values by thread id, sorted keys; b returns a new
// map with one more entry (the old one is never changed, so readers need no lock).
package unnamed;

import java.util.Arrays;

public final class SnapshotThreadLocalMap {
    public final long[] keys;
    public final Object[] c;

    public SnapshotThreadLocalMap() {
        this(new long[0], new Object[0]);
    }

    private SnapshotThreadLocalMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.c = values;
    }

    /** The index of key, or a negative number when it is absent. */
    public int a(long key) {
        return Arrays.binarySearch(keys, key);
    }

    public SnapshotThreadLocalMap b(long key, Object value) {
        int at = -a(key) - 1;
        long[] newKeys = new long[keys.length + 1];
        Object[] newValues = new Object[keys.length + 1];
        System.arraycopy(keys, 0, newKeys, 0, at);
        System.arraycopy(c, 0, newValues, 0, at);
        newKeys[at] = key;
        newValues[at] = value;
        System.arraycopy(keys, at, newKeys, at + 1, keys.length - at);
        System.arraycopy(c, at, newValues, at + 1, keys.length - at);
        return new SnapshotThreadLocalMap(newKeys, newValues);
    }
}
