// Stands in for Compose's Alignment (and Alignment.Vertical): the gravity it places children with.
package unnamed;

public final class Alignment {
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
