// Stands in for a Compose growable array created with a capacity (also used as a lock).
package unnamed;

public final class j70 {
    public Object[] content;
    public int size;

    public j70(int capacity) {
        content = new Object[capacity];
    }
}
