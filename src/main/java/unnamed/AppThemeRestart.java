package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiComponents.AppTheme (kind 1). h repeats the call with the stored arguments.
 */
public final class AppThemeRestart implements qz {
    public final ej content;
    public final int changed;
    public final int kind;

    public AppThemeRestart(ej content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        UiComponents.AppTheme(content, composer, kt.N(changed | 1));
        return Unit.INSTANCE;
    }
}
