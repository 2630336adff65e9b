// Stands in for Compose's Modifier.Node: linked to its child (i) and parent (j); r while attached.
// The x0/z0/t0/s0 hooks are for subclasses (reset, reuse, detach steps, coordinator update).
package unnamed;

public class pe0 {
    public pe0 i;
    public pe0 j;
    public boolean r;

    public void x0() {
    }

    public void z0() {
    }

    public void t0() {
    }

    public void s0() {
    }
}
