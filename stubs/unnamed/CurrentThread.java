// Stands in for Compose's current-thread id helper.
package unnamed;

public final class CurrentThread {
    public static long u() {
        return Thread.currentThread().getId();
    }
}
