// Stands in for Compose's KeyboardType (boxed).
package unnamed;

public final class MaxLines {
    public final int value;

    public MaxLines(int value) {
        this.value = value;
    }
}
