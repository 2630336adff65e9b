// Stands in for Compose's Snapshot: j() makes it the thread's current snapshot and returns the one
// it replaced, q() puts that back, c() disposes it. The root snapshot is current when none was entered.
package unnamed;

public class Snapshot {
    static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();
    static final Snapshot ROOT = new SnapshotHandle(null);

    public boolean disposed;

    public static Snapshot current() {
        Snapshot current = CURRENT.get();
        return current != null ? current : ROOT;
    }

    public Snapshot j() {
        Snapshot previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static void q(Snapshot previous) {
        CURRENT.set(previous);
    }

    public void c() {
        disposed = true;
    }
}
