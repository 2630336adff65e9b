/*
 * Keeps the arguments of one UiComponents.LinkButton call so it can be repeated with the composer
 * the runtime supplies.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiComponents.LinkButton. invoke repeats the call with the stored arguments.
 */
public final class LinkButtonRestart implements Function2 {
    public final int changed;
    public final int defaults;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String label;
    public final boolean danger;

    public LinkButtonRestart(int changed, int defaults, Function0 onClick, Modifier modifier, String label, boolean danger) {
        this.changed = changed;
        this.defaults = defaults;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.danger = danger;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        // LinkButton takes its arguments in a different order from the constructor: changed,
        // defaults, onClick, then composer, modifier, label and danger. Keep the two in step when
        // either changes. changed gets its low bit set, and the second argument is unused.
        UiComponents.LinkButton(kt.N(changed | 1), defaults, onClick, composer, modifier, label, danger);
        return Unit.INSTANCE;
    }
}
