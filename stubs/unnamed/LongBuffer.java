// Stands in for androidx.collection.MutableLongList: a growable list of longs.
package unnamed;

public final class LongBuffer {
    public long[] content;
    public int size;

    public LongBuffer() {
        this(16);
    }

    public LongBuffer(int capacity) {
        content = new long[capacity];
    }
}
