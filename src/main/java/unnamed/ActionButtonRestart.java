package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiComponents.ActionButton. h repeats the call with the stored arguments.
 */
public final class ActionButtonRestart implements qz {
    public final int changed;
    public final int defaults;
    public final bz onClick;
    public final qe0 modifier;
    public final String label;
    public final boolean primary;

    public ActionButtonRestart(int changed, int defaults, bz onClick, qe0 modifier, String label, boolean primary) {
        this.changed = changed;
        this.defaults = defaults;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.primary = primary;
    }

    @Override
    public final Object h(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        UiComponents.ActionButton(kt.N(changed | 1), defaults, onClick, composer, modifier, label, primary);
        return Unit.INSTANCE;
    }
}
