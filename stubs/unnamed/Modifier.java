// Stands in for Compose's Modifier (ui): c(other) is `then`. ModifierElement is the one implementation.
package unnamed;

public interface Modifier {
    Modifier c(Modifier other);
}
