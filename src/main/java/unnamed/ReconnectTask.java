/*
 * Reconnects one profile: it removes the key file when asked, calls the account's
 * loadKeyAndRegister, and hands the resulting step to the UI thread as MultiActionRunnable kind 3.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;

import java.io.File;

/**
 * Registers the device for a profile again and loads its client profile. forceNew drops the device
 * key first, so a new key is made and registered.
 */
public final class ReconnectTask implements Runnable {
    public final MainActivity activity;
    public final ProfileItem profile;
    public final boolean forceNew;

    public ReconnectTask(MainActivity activity, ProfileItem profile, boolean forceNew) {
        this.activity = activity;
        this.profile = profile;
        this.forceNew = forceNew;
    }

    @Override
    public void run() {
        if (forceNew) {
            ((File) activity.store.vpnKeyFile(profile.id).g).delete();
        }
        AccountLoadStep step = activity.account.loadKeyAndRegister(profile.id);
        // The step is handed over whatever it holds, success or failure, with null in place of a
        // profile.
        activity.runOnUiThread(new MultiActionRunnable(activity, null, step, 3));
    }
}
