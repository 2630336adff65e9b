/*
 * Carries the outcome of a delete, and its profile, to MainActivity when run.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;

/** Hands the outcome of a profile delete to the activity on the UI thread. */
public final class DeleteResultTask implements Runnable {
    public final MainActivity activity;
    public final DeleteOutcome outcome;
    public final ProfileItem profile;

    public DeleteResultTask(MainActivity activity, DeleteOutcome outcome, ProfileItem profile) {
        this.activity = activity;
        this.outcome = outcome;
        this.profile = profile;
    }

    @Override
    public void run() {
        // Loading is cleared before the result is handled, so a handler that starts another call
        // and sets loading again keeps that state.
        activity.setLoading(false);
        activity.onActionResult(profile, outcome);
    }
}
