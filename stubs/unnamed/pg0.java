// Stands in for Compose's MutableSnapshot: C(read, write) takes a nested mutable snapshot (with a
// read observer), w() applies it and t() checks the apply succeeded. State here is not versioned,
// so applying never conflicts.
package unnamed;

public class pg0 extends b31 {
    public final mz readObserver;

    public pg0(mz readObserver) {
        this.readObserver = readObserver;
    }

    public pg0 C(mz readObserver, mz writeObserver) {
        return new SnapshotHandle(readObserver);
    }

    public pg0 w() {
        return this;
    }

    public void t() {
        if (disposed) throw new IllegalStateException("Cannot apply a disposed snapshot");
    }
}
