package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiComponents.InfoRow. h repeats the call with the stored arguments.
 */
public final class InfoRowRestart implements qz {
    public final String label;
    public final String value;
    public final qz trailing;
    public final int changed;
    public final int defaults;

    public InfoRowRestart(String label, String value, qz trailing, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        UiComponents.InfoRow(label, value, trailing, composer, kt.N(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
