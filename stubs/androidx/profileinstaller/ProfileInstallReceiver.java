// Stands in for androidx.profileinstaller.ProfileInstallReceiver: the receiver that installs the
// app's baseline profile on request. This build ships no baseline profile, so a request finds
// nothing to do.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Ignores every intent, whereas the AndroidX receiver acts on install, skip-file and
     * save-profile requests.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
