// Stands in for Compose's Snapshot under the name the snapshot observer uses (see Snapshot, pg0).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotHandle extends pg0 {
    public SnapshotHandle(Function1 readObserver) {
        super(readObserver);
    }

    public SnapshotHandle withObserver(Function1 observer) {
        return (SnapshotHandle) C(observer, null);
    }

    public Object enter() {
        return j();
    }

    public static void restore(Object previous) {
        q((Snapshot) previous);
    }

    public void dispose() {
        c();
    }
}
