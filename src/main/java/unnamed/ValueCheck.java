/*
 * Evaluates a ViewState each time it is invoked: mode 0 returns a Boolean built from its value,
 * timeout and flag, and any other mode returns the result of load().
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ValueCheck implements Function0 {

    public final int mode;
    public final ViewState state;

    public ValueCheck(ViewState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ViewState viewState = this.state;
                // True when valueState differs from currentValue(), the timeout is not
                // Long.MIN_VALUE, or flag is set.
                return !Intrinsics.areEqual(viewState.valueState.getValue(), viewState.currentValue()) || viewState.timeout.time() != Long.MIN_VALUE || ((Boolean) viewState.flag.getValue()).booleanValue();
            default:
                return this.state.load();
        }
    }
}
