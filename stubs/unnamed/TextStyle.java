// Stands in for Compose's Alignment.Vertical under the name some files give it; wc is the one class.
package unnamed;

public class TextStyle {
    public final int gravity;

    public TextStyle(int gravity) {
        this.gravity = gravity;
    }
}
