// Stands in for Compose's FontWeight where UiComponentsKt.Label takes it; uy is the one implementation.
package unnamed;

public interface Brush {
}
