// Stands in for Compose's DepthSortedSet as a pass's pending layout nodes.
package unnamed;

import java.util.LinkedHashSet;

/**
 * Nodes come out in insertion order, not sorted by depth as in Compose.
 */
public final class a41 extends LinkedHashSet<Object> {
}
