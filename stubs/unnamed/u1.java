// Stands in for Compose's set of layout nodes waiting for one pass (f holds them; c adds one), also
// used as the semantics listeners' record of node ids (r: a node id appears or goes).
package unnamed;

public final class u1 {
    public final Object f = new a41();

    public u1(int capacity) {
    }

    public void c(Object node) {
        ((a41) f).add(node);
    }

    public void r(g4 owner, int id, boolean added) {
        if (added) {
            ((a41) f).add(id);
        } else {
            ((a41) f).remove(id);
        }
    }
}
