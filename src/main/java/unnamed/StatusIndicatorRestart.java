/*
 * Holds the arguments of one StatusIndicator call so that it can be drawn again with the stored
 * text, color and appearance; invoke ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiComponents.StatusIndicator. invoke repeats the call with the stored arguments.
 */
public final class StatusIndicatorRestart implements Function2 {
    public final String text;
    public final long color;
    public final DotAppearance appearance;
    public final int changed;

    public StatusIndicatorRestart(String text, long color, DotAppearance appearance, int changed) {
        this.text = text;
        this.color = color;
        this.appearance = appearance;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        // Bit 0 of the stored changed flags is set before they are passed on, and Unit is
        // returned.
        UiComponents.StatusIndicator(text, color, appearance, composer, kt.N(changed | 1));
        return Unit.INSTANCE;
    }
}
