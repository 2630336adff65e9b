/*
 * A Function2 that calls one of two render functions again with arguments captured at
 * construction. The constructor chosen sets kind: 1 selects ApiResult.render and 0 selects
 * MenuBuilder.render. invoke takes a Composer and an Integer, casts the shared fields back to each
 * function's types, and passes changedBits with bit 0 set through ComposeFormatter.updateFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReplayableFunction implements Function2 {
    /**
     * Any value other than 1 takes the default branch, MenuBuilder.render.
     */
    public final int kind;
    public final Object subject;
    public final Function0 scope;
    public final Modifier options;
    public final boolean flag;
    public final Object callback;
    public final Object extra;
    public final int changedBits;

    /**
     * The fields are shared by both kinds, so callback and extra hold different types depending on
     * kind.
     */
    public ReplayableFunction(Callbacks unreadState, Function0 navController, Modifier getUserEmail, boolean isAuthenticated, Modifier express, Alignment google, int $changed) {
        this.kind = 1;

        this.subject = unreadState;
        this.scope = navController;
        this.options = getUserEmail;
        this.flag = isAuthenticated;
        this.callback = express;
        this.extra = google;
        this.changedBits = $changed;
    }

    /**
     * The arguments are stored in a different order than in the other constructor. invoke casts
     * them back in the order this kind expects.
     */
    public ReplayableFunction(String userEmail, boolean isPlaying, ContextMenuColors hasNext, Modifier hasPrevious, ColorMap isNetworkAvailable, Function0 rememberCoroutineScope, int $changed) {
        this.kind = 0;

        this.subject = (Object) userEmail;
        this.flag = isPlaying;
        this.callback = (Object) hasNext;
        this.options = hasPrevious;
        this.extra = isNetworkAvailable;
        this.scope = rememberCoroutineScope;
        this.changedBits = $changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit c = Unit.INSTANCE;

        final int b = kind;
        switch (b) {
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();

                ApiResult.render((Callbacks) subject, this.scope,
                        options, flag, (Modifier) callback, (Alignment) extra, composer,
                        ComposeFormatter.updateFlags(changedBits | 0x1));
                return c;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();

                MenuBuilder.render((String) this.subject, this.flag, (ContextMenuColors) this.callback,
                        options, (ColorMap) this.extra, this.scope, composer,
                        ComposeFormatter.updateFlags(changedBits | 0x1));
                return c;
            }
        }
    }
}
