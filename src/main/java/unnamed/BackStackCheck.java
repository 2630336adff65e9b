package unnamed;

import app.vpn.mobile.ui.MainActivity;

import kotlin.Unit;

/** Back while more than one screen is stacked: pops the top screen. */
public final class BackStackCheck implements Callback0 {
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
