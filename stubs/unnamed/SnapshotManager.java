// Stands in for Compose's snapshot bookkeeping: the id counter (guarded by lock) and the thread's
// current snapshot.
package unnamed;

public final class SnapshotManager {
    public static final Object lock = new Object();
    public static long nextId = 1;

    public static SnapshotHandle current() {
        Snapshot current = Snapshot.current();
        return current instanceof SnapshotHandle ? (SnapshotHandle) current : (SnapshotHandle) Snapshot.ROOT;
    }
}
