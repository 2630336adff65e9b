/*
 * Back-press action: each invoke pops the activity's top screen and returns Unit, as Function0
 * requires.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back while more than one screen is stacked: pops the top screen. */
public final class BackStackCheck implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public BackStackCheck(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.popScreen();
        return Unit.INSTANCE;
    }
}
