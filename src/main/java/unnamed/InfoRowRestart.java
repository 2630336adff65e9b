/*
 * Stores the arguments of one UiComponents.InfoRow call so the composition can repeat it later
 * with a fresh composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiComponents.InfoRow. invoke repeats the call with the stored arguments.
 */
public final class InfoRowRestart implements Function2 {
    public final String label;
    public final String value;
    public final Function2 trailing;
    public final int changed;
    public final int defaults;

    public InfoRowRestart(String label, String value, Function2 trailing, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        // The second argument is not read; changed is passed on with its low bit set, and defaults
        // is passed on as stored.
        UiComponents.InfoRow(label, value, trailing, composer, kt.N(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
