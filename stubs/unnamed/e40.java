// Stands in for animateValue's SideEffect lambda: it would retarget the animation; the value already
// sits at its end, so there is nothing to update.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class e40 implements Function0 {
    public e40(Object initialValue, b40 animation, Object targetValue, a40 spec) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
