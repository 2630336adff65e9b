// Stands in for Compose's TraversableNode: a node that names itself to a traversal.
package unnamed;

public interface StateSource {
    Object getSelf(Object observer);
}
