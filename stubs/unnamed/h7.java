// Stands in for the change counter Compose bumps when a layout node's children change.
package unnamed;

public final class h7 {
    public int changes;

    public void a() {
        changes++;
    }
}
