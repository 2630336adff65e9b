// Stands in for Compose's NodeChain: head (i) and tail (j) of a layout node's modifier nodes, and the
// node kinds present (h(mask) tests them). j() marks every node in the chain detached.
package unnamed;

public final class NodeChain {
    public Object i = new SentinelHead();
    public pe0 j = (pe0) i;
    public int kinds;

    public void j() {
        for (pe0 node = (pe0) i; node != null; node = node.i) {
            node.r = false;
        }
    }

    public boolean h(int mask) {
        return (kinds & mask) != 0;
    }
}
