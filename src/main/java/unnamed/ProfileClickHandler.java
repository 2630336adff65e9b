/*
 * Turns a click on one profile into activity work: opening a dialog through a pending state,
 * confirming it, connecting, reconnecting or deleting. The confirm kinds first clear their pending
 * state and then act, so the dialog is closed before the work starts. Deletion runs on the
 * activity's worker and reports back on the UI thread through DeleteResultTask.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The activity's callbacks that act on one profile row, chosen by kind. */
public final class ProfileClickHandler implements Function0 {
    public final MainActivity activity;
    public final ProfileItem profile;
    public final int kind;

    public ProfileClickHandler(MainActivity activity, ProfileItem profile, int kind) {
        this.activity = activity;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Kinds 0 and 8 both reconnect; only kind 8 passes true, and it first closes the
                // link dialog.
                activity.reconnectProfile(profile, false);
                break;
            case 1:
                // Opens the link dialog for this profile, with an empty string as the second
                // value.
                activity.pendingLink.setValue(new Pair(profile, ""));
                break;
            case 3:
                activity.setDrawerOpen(true);
                break;
            case 4:
                activity.openProfileEditor(profile.id);
                break;
            case 5: {
                // the password typed into the edit dialog goes to the delete plan
                String password = (String) activity.pendingLabel.getValue();
                activity.pendingEdit.setValue(null);
                activity.pendingLabel.setValue("");
                delete(password);
                break;
            }
            case 6:
                activity.pendingDelete.setValue(null);
                delete("");
                break;
            case 7:
                activity.pendingConnect.setValue(null);
                activity.connectProfile(profile.id);
                break;
            case 8:
                activity.pendingLink.setValue(null);
                activity.reconnectProfile(profile, true);
                break;
            default:
                // 2 and 9: the delete buttons of the signed-out and detail pages ask first
                activity.pendingDelete.setValue(profile);
                break;
        }
        return Unit.INSTANCE;
    }

    // Without a password the device is deleted with the stored session (asking for the password
    // when the server has signed it out); with one, the sign-in delete plan runs.
    private void delete(String password) {
        activity.setLoading(true);
        // A non-empty password goes to MultiActionRunnable with kind 4; only the empty string
        // takes the session path below.
        if (!password.isEmpty()) {
            activity.worker.execute(new MultiActionRunnable(activity, profile, password, 4));
            return;
        }
        activity.worker.execute(() -> {
            DeleteOutcome result;
            try {
                result = activity.account.deleteDevice(profile.id, true);
                // The stored profile is removed only when the server call returns
                // ConnectedAction.instance; any other result leaves it in place.
                if (result == ConnectedAction.instance) activity.account.removeProfile(profile.id);
            } catch (Exception e) {
                // Any exception becomes a LinkAction with null, so DeleteResultTask always runs
                // and always gets a result.
                result = new LinkAction(null);
            }
            activity.runOnUiThread(new DeleteResultTask(activity, result, profile));
        });
    }
}
