/*
 * Holds the arguments of one SurfaceCard call so that the card can be drawn again with the stored
 * modifier and content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiComponents.SurfaceCard (kind 1). invoke repeats the call with the stored arguments.
 */
public final class SurfaceCardRestart implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public SurfaceCardRestart(Modifier modifier, ComposableLambda content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        // kind is stored but never passed on; bit 0 of changed is set before the call.
        UiComponents.SurfaceCard(modifier, content, composer, kt.N(changed | 1));
        return Unit.INSTANCE;
    }
}
