/*
 * Keeps the arguments of one UiComponents.UpperCaseLabel call so the call can be made again.
 * invoke casts its first argument to Composer and replays the call with the stored text, modifier
 * and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiComponents.UpperCaseLabel. invoke repeats the call with the stored arguments.
 */
public final class UpperCaseLabelRestart implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;

    public UpperCaseLabelRestart(String text, Modifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        // The stored flags are ORed with 1 before they go through kt.N, so the repeated call
        // always passes that bit set.
        UiComponents.UpperCaseLabel(text, modifier, composer, kt.N(changed | 1));
        return Unit.INSTANCE;
    }
}
