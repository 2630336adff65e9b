// Stands in for Compose's Modifier under its own name (ReplayableFunction); every qe0 is one.
package unnamed;

public interface Modifier {
}
