/*
 * Holds the arguments of one PulseDot call so that the dot can be drawn again. invoke ignores its
 * second argument and redraws with the stored color, appearance and size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiComponents.PulseDot. invoke repeats the call with the stored arguments.
 */
public final class PulseDotRestart implements Function2 {
    public final long color;
    public final DotAppearance appearance;
    public final int size;
    public final int changed;

    public PulseDotRestart(long color, DotAppearance appearance, int size, int changed) {
        this.color = color;
        this.appearance = appearance;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        // Bit 0 of the stored changed flags is set before they are passed on.
        UiComponents.PulseDot(color, appearance, size, composer, kt.N(changed | 1));
        return Unit.INSTANCE;
    }
}
