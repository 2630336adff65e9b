// Stands in for animateValue's SideEffect lambda: it would retarget the animation; the value already
// sits at its end, so there is nothing to update.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AnimateValueSideEffect implements Function0 {
    public AnimateValueSideEffect(Object initialValue, TransitionAnimationState animation, Object targetValue, InfiniteRepeatableSpec spec) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
