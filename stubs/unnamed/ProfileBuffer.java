// Stands in for androidx.collection.LongSparseArray as Compose's pointer tracking uses it: sorted
// long keys; a removed entry is marked DELETED and its slot reused by a later put of any key there.
package unnamed;

import java.util.Arrays;

public final class ProfileBuffer {
    public long[] keys;
    public Object[] values;
    public int size;

    public ProfileBuffer() {
        this(10);
    }

    public ProfileBuffer(int capacity) {
        keys = new long[capacity];
        values = new Object[capacity];
    }

    public void put(long key, Object value) {
        int i = ArrayUtils.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (i < size && values[i] == Markers.DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        // Removed entries are never compacted here and still count in size, unlike
        // androidx.collection's LongSparseArray, which clears them out before it grows.
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2 + 1);
            values = Arrays.copyOf(values, size * 2 + 1);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public void remove(long key) {
        int i = ArrayUtils.binarySearch(keys, size, key);
        if (i >= 0) values[i] = Markers.DELETED;
    }
}
