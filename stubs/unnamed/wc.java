// Stands in for Compose's Alignment (and Alignment.Vertical): the gravity it places children with.
package unnamed;

public final class wc extends TextStyle {
    public wc(int gravity) {
        super(gravity);
    }
}
