// Stands in for Compose's Placeable (a measured child of a layout).
package unnamed;

public abstract class Placeable {
}
