/*
 * Runs on the activity's thread and clears the loading state before passing the stored step to
 * onEvent, so the handler sees the activity as no longer loading.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;

/**
 * Hands the step of an account task (kind 1: signing in again, kind 0: changing the password) to
 * the activity on its thread.
 */
public final class UiUpdate implements Runnable {
    public final MainActivity activity;
    public final AccountLoadStep step;
    public final int kind;

    public UiUpdate(MainActivity activity, AccountLoadStep step, int kind) {
        this.activity = activity;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.setLoading(false);
        activity.onEvent(step);
    }
}
