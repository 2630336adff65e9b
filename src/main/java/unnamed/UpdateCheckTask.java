/*
 * Asks the server of the profile currently selected in the activity's store for the published
 * version. It records that day and the version in the store's preferences, then posts the result
 * to the activity's seenUpdate through runOnUiThread. The posted value is the version only when it
 * is newer than this app's, and null otherwise.
 */
package unnamed;

import android.content.SharedPreferences;

import app.vpn.mobile.ui.MainActivity;

/**
 * The daily update check: asks the current profile's server for the published version and caches
 * the answer for the day. No answer leaves the cache alone, so a later start checks again.
 */
public final class UpdateCheckTask implements Runnable {
    public final MainActivity activity;
    public final long today;

    public UpdateCheckTask(MainActivity activity, long today) {
        this.activity = activity;
        this.today = today;
    }

    @Override
    public void run() {
        ProfileStore store = activity.store;
        ApiResult reply = activity.account.createClient(store.getCurrentId()).request("GET", "/v1/app/version", null, false);
        if (!(reply instanceof ApiError)) return;
        String version = ((ApiError) reply).body.optString("version");
        ((SharedPreferences) store.first).edit().putLong("update_day", today).putString("update_seen", version).apply();
        // Null rather than the version marks that there is nothing newer to show; for example, a
        // published "0.9.3" equals APP_VERSION and yields null.
        String shown = UpdateChecks.isAvailable(version) ? version : null;
        activity.runOnUiThread(() -> activity.seenUpdate.setValue(shown));
    }
}
