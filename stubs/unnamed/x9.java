// Stands in for Compose's AnnotatedString: plain text here.
package unnamed;

public class x9 {
    public final String text;

    public x9(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x9 && ((x9) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
