/*
 * Handles one-argument events for a single profile, choosing the work by kind.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks on one profile: kind 0 signs in again with the given password, 1 keeps
 * the text typed into the edit dialog.
 */
public final class ProfileActions implements Function1 {
    public final MainActivity activity;
    public final ProfileItem profile;
    public final int kind;

    public ProfileActions(MainActivity activity, ProfileItem profile, int kind) {
        this.activity = activity;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 1 only stores the typed text in pendingLabel; nothing else changes.
        if (kind == 1) {
            activity.pendingLabel.setValue(value);
            return Unit.INSTANCE;
        }
        // Any other kind shows loading, clears the status line and queues a PasswordTask for this
        // profile on the worker, passing the value as the password.
        activity.setLoading(true);
        activity.setStatusText("");
        activity.worker.execute(new PasswordTask(activity, profile.id, (String) value, 0));
        return Unit.INSTANCE;
    }
}
