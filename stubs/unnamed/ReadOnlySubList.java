// Stands in for kotlin AbstractList's SubList: a read-only view of list[from, to).
package unnamed;

public final class ReadOnlySubList extends ReadOnlyList {
    public final ReadOnlyList list;
    public final int from, size;

    public ReadOnlySubList(ReadOnlyList list, int from, int to) {
        // A from greater than to throws IndexOutOfBoundsException here, but Kotlin's SubList
        // throws IllegalArgumentException.
        if (from < 0 || to > list.size() || from > to) throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + list.size());
        this.list = list;
        this.from = from;
        this.size = to - from;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        return list.get(from + index);
    }

    @Override
    public int size() {
        return size;
    }
}
