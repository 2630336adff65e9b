/*
 * Holds every Banner argument so that the composition can redraw the banner on a restart with the
 * same text, tone and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiComponents.Banner (kind 7). invoke repeats the call with the stored arguments.
 */
public final class BannerRestart implements Function2 {
    public final String text;
    public final BannerTone tone;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public BannerRestart(String text, BannerTone tone, Modifier modifier, int changed, int defaults, int kind) {
        this.text = text;
        this.tone = tone;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        // The composer comes from the first argument; bit 0 is set on changed before kt.N, while
        // defaults passes through unchanged.
        UiComponents.Banner(text, tone, modifier, composer, kt.N(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
