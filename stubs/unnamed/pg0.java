// Stands in for Compose's MutableSnapshot: C(read, write) takes a nested mutable snapshot (with a
// read observer), w() applies it and t() checks the apply succeeded. State here is not versioned,
// so applying never conflicts.
package unnamed;

import kotlin.jvm.functions.Function1;

public class pg0 extends Snapshot {
    public final Function1 readObserver;

    public pg0(Function1 readObserver) {
        this.readObserver = readObserver;
    }

    public pg0 C(Function1 readObserver, Function1 writeObserver) {
        // The write observer is ignored, unlike Compose, which reports state writes to it.
        return new SnapshotHandle(readObserver);
    }

    public pg0 w() {
        return this;
    }

    public void t() {
        if (disposed) throw new IllegalStateException("Cannot apply a disposed snapshot");
    }
}
