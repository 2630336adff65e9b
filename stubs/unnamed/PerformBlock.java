// Stands in for the suspend block a scroll runs (ScrollScope.() -> Unit).
package unnamed;

public interface PerformBlock {
}
