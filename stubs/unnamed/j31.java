// Stands in for Compose's snapshot access: j() is the current snapshot.
package unnamed;

public final class j31 {
    public static b31 j() {
        return b31.current();
    }
}
