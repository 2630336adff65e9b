// Stands in for Compose's snapshot access: j() is the current snapshot.
package unnamed;

public final class SnapshotKt {
    public static Snapshot j() {
        return Snapshot.current();
    }
}
