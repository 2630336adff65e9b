/*
 * Keeps AppTheme's content and changed mask so that the composition can rerun the theme on a
 * restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiComponents.AppTheme (kind 1). invoke repeats the call with the stored arguments.
 */
public final class AppThemeRestart implements Function2 {
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public AppThemeRestart(ComposableLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        // The composer comes from the first invoke argument, and bit 0 is set on the stored mask
        // before kt.N.
        UiComponents.AppTheme(content, composer, kt.N(changed | 1));
        return Unit.INSTANCE;
    }
}
