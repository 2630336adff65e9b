// Stands in for a Compose snapshot as its observers see it: entering makes it the thread's current
// one (with its read observer) until restore() puts the previous one back.
package unnamed;

public final class SnapshotHandle {
    static final ThreadLocal<SnapshotHandle> CURRENT = new ThreadLocal<>();
    static final SnapshotHandle ROOT = new SnapshotHandle(null);

    public final mz readObserver;
    public boolean disposed;

    SnapshotHandle(mz readObserver) {
        this.readObserver = readObserver;
    }

    public SnapshotHandle withObserver(mz observer) {
        return new SnapshotHandle(observer);
    }

    public Object enter() {
        Object previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static void restore(Object previous) {
        CURRENT.set((SnapshotHandle) previous);
    }

    public void dispose() {
        disposed = true;
    }
}
