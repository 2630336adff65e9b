// Stands in for Compose's TextAlign (boxed) under its own name; see l71.
package unnamed;

public final class TextAlign extends Shadow {
    public TextAlign(int value) {
        super(value);
    }
}
