package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiComponents.OutlinedActionButton. h repeats the call with the stored arguments.
 */
public final class OutlinedActionButtonRestart implements qz {
    public final String label;
    public final qe0 modifier;
    public final bz onClick;
    public final int changed;

    public OutlinedActionButtonRestart(String label, qe0 modifier, bz onClick, int changed) {
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        UiComponents.OutlinedActionButton(label, modifier, onClick, composer, kt.N(changed | 1));
        return Unit.INSTANCE;
    }
}
