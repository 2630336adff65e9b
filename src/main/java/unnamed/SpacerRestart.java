/*
 * Holds the arguments of one Spacer call so that it can be drawn again with the stored size;
 * invoke ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiComponents.Spacer. invoke repeats the call with the stored arguments.
 */
public final class SpacerRestart implements Function2 {
    public final int size;
    public final int changed;

    public SpacerRestart(int size, int changed) {
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        // Bit 0 of changed is set before it is passed on.
        UiComponents.Spacer(size, composer, kt.N(changed | 1));
        return Unit.INSTANCE;
    }
}
