// Stands in for Compose's Snapshot: j() makes it the thread's current snapshot and returns the one
// it replaced, q() puts that back, c() disposes it. The root snapshot is current when none was entered.
package unnamed;

public class b31 {
    static final ThreadLocal<b31> CURRENT = new ThreadLocal<>();
    static final b31 ROOT = new SnapshotHandle(null);

    public boolean disposed;

    public static b31 current() {
        b31 current = CURRENT.get();
        return current != null ? current : ROOT;
    }

    public b31 j() {
        b31 previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static void q(b31 previous) {
        CURRENT.set(previous);
    }

    public void c() {
        disposed = true;
    }
}
