// Stands in for Compose's LayoutNode as ProfileStore's applier drives it: children in n (f = the
// MutableVector, g = its change counter), owner r while attached, modifier chain I, id f. Also the
// type PaddingSpec keeps Compose's PaddingValues under (the same short name).
package unnamed;

public class l80 {
    public final AccountRepository n = new AccountRepository(0, new sg0(), new h7());
    public g4 r;
    public final NodeChain I = new NodeChain();
    public boolean Q;
    public boolean w;
    public int f;
    public Object l;
    public SemanticsConfiguration config;

    /** Inserts child at index. */
    public void w(int index, l80 child) {
        ((sg0) n.f).a(index, child);
        ((h7) n.g).a();
        // Sets the child's owner without a parent check, unlike Compose's insertAt, which throws
        // if the child already has a parent.
        child.r = r;
    }

    public boolean D() {
        return r != null;
    }

    /** A child leaves: it is detached from the owner. */
    public void G(l80 child) {
        child.r = null;
    }

    public void J() {
        P(this);
    }

    public void C() {
        P(this);
    }

    public void A() {
        P(this);
    }

    public void B() {
        P(this);
    }

    public SemanticsConfiguration s() {
        return config;
    }

    /** Asks the node's owner for a new layout. */
    public static void P(l80 node) {
        if (node.r != null) node.r.v();
    }
}
