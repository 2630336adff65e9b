// Stands in for Compose's growable object vector, created with an initial capacity.
package unnamed;

public final class ColumnBuffer {
    public Object[] content;
    public int size;

    public ColumnBuffer(int capacity) {
        content = new Object[capacity];
    }
}
