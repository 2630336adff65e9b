// Stands in for Compose's Modifier (ui): c(other) is `then`. ne0 is the one implementation.
package unnamed;

public interface qe0 extends Alignment, Modifier {
    qe0 c(qe0 other);
}
