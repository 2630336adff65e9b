/*
 * Holds the arguments of one OutlinedActionButton call so that the button can be drawn again
 * later. invoke ignores its second argument and calls OutlinedActionButton again with the stored
 * label, modifier and onClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiComponents.OutlinedActionButton. invoke repeats the call with the stored arguments.
 */
public final class OutlinedActionButtonRestart implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public OutlinedActionButtonRestart(String label, Modifier modifier, Function0 onClick, int changed) {
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        // Bit 0 of the stored changed flags is set before they are passed on, whatever they held.
        UiComponents.OutlinedActionButton(label, modifier, onClick, composer, kt.N(changed | 1));
        return Unit.INSTANCE;
    }
}
