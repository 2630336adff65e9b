// Stands in for Compose's InfiniteTransition.TransitionAnimationState: its value state g holds the end
// value (animations settle there).
package unnamed;

public final class TransitionAnimationState {
    public final ObservableState g;

    public TransitionAnimationState(d40 transition, Object initialValue, Object targetValue, InfiniteRepeatableSpec spec) {
        this.g = wt.z(targetValue);
    }
}
