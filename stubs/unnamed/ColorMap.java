// Stands in for foundation's context-menu leading icon slot, a composable (iconColor) -> Unit; not drawn here.
package unnamed;

public interface ColorMap {
}
