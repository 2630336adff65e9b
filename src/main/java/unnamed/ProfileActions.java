package unnamed;

import app.vpn.mobile.ui.MainActivity;

/**
 * One-argument callbacks on one profile: kind 0 signs in again with the given password, 1 keeps
 * the text typed into the edit dialog.
 */
public final class ProfileActions implements Callback1 {
    public final MainActivity activity;
    public final ProfileItem profile;
    public final int kind;

    public ProfileActions(MainActivity activity, ProfileItem profile, int kind) {
        this.activity = activity;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            activity.pendingLabel.setValue(value);
            return;
        }
        activity.setLoading(true);
        activity.setStatusText("");
        activity.worker.execute(new PasswordTask(activity, profile.id, (String) value, 0));
    }
}
