// Stands in for Compose's InfiniteTransition.TransitionAnimationState: its value state g holds the end
// value (animations settle there).
package unnamed;

public final class b40 {
    public final ObservableState g;

    public b40(d40 transition, Object initialValue, Object targetValue, a40 spec) {
        this.g = wt.z(targetValue);
    }
}
