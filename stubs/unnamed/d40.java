// Stands in for Compose's InfiniteTransition. Animations here settle at their end value, so running it
// (a) has nothing to drive.
package unnamed;

public final class d40 {
    public void a(int changed, Composer composer) {
    }
}
