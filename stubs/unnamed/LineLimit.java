// Stands in for Compose's KeyboardCapitalization (boxed).
package unnamed;

public final class LineLimit {
    public final int value;

    public LineLimit(int value) {
        this.value = value;
    }
}
