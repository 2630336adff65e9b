package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 runs the callback and any other kind cancels it. Both paths return Unit.INSTANCE.
 */
public final class CancelableAction implements Function0 {
    public final int kind;
    public final ActionCallback callback;

    public CancelableAction(ActionCallback actionCallback, int kind) {
        this.kind = kind;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.run();
                return Unit.INSTANCE;
            default:
                this.callback.onCancel();
                return Unit.INSTANCE;
        }
    }
}
