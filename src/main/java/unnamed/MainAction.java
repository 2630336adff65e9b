/*
 * A Runnable that, when run, hands its stored activity to AppHelpers.stopTunnel.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;

/**
 * Kind 1: the profile being edited is the one the tunnel runs, and it just signed in under its new
 * identity, so the tunnel built from the old one is stopped.
 */
public final class MainAction implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppHelpers.stopTunnel(activity);
    }
}
