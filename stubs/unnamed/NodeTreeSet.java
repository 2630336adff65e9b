// Stands in for Compose's DepthSortedSet: layout nodes kept in depth order (java.util.TreeSet).
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class NodeTreeSet extends TreeSet<Node> {
    public NodeTreeSet(Comparator<Node> order) {
        super(order);
    }
}
