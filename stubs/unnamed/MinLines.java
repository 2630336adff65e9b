// Stands in for Compose's ImeAction (boxed).
package unnamed;

public final class MinLines {
    public final int value;

    public MinLines(int value) {
        this.value = value;
    }
}
