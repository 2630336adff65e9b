// Stands in for Compose's layout node as DepthSortedSet sees it: attached or not, and its depth.
package unnamed;

public class Node {
    public boolean isAttached;
    public int depth;
}
