/*
 * Runnable that does its network and storage work on the thread that runs it and posts every UI
 * change back through runOnUiThread.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;

/**
 * Worker task for one profile id. Kind 0 selects the profile and connects to it once the tasks
 * queued before it are done; kind 1 signs the profile out at the server and forgets its session.
 */
public final class ConnectTask implements Runnable {
    public final MainActivity activity;
    public final String id;
    public final int kind;

    public ConnectTask(MainActivity activity, String id, int kind) {
        this.activity = activity;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity activity = this.activity;
        // Any kind other than 0 takes the sign-out path.
        if (kind == 0) {
            // Kind 0 does no work of its own: it only clears the loading flag and selects the
            // profile on the UI thread, with true passed to selectProfile.
            activity.runOnUiThread(() -> {
                activity.setLoading(false);
                activity.selectProfile(id, true);
            });
            return;
        }
        // a failed logout still signs out here
        try {
            activity.account.createClient(id).logout();
        } catch (Throwable e) {
        }
        // The session is dropped even when the logout call failed, and before the UI step, so
        // initialScreen runs after it is gone.
        activity.store.saveSession(id, null);
        activity.runOnUiThread(() -> {
            activity.setLoading(false);
            AppHelpers.refreshTile(activity);
            activity.resetScreen(activity.initialScreen());
        });
    }
}
