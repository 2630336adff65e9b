// Stands in for the node a Compose modifier node is attached to.
package unnamed;

public abstract class StateNode {
}
