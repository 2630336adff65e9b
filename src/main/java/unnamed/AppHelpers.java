/*
 * Static helpers called by the activity. startTunnel and stopTunnel write the user's wish into the
 * activity's store before signalling TunnelService, the same order QsTile uses. refreshTile asks
 * the tile to read the report again.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.service.quicksettings.TileService;

import app.vpn.mobile.ui.MainActivity;
import app.vpn.mobile.vpn.QsTile;
import app.vpn.mobile.vpn.TunnelService;

/** Small helpers of the activity: screen state, and starting and stopping the tunnel. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** A state the composition observes: writing it recomposes its readers. */
    public static ObservableState stateOf(Object value) {
        return wt.z(value);
    }

    /** The user wants the VPN on: recorded for the service's retries, then the service connects. */
    public static void startTunnel(MainActivity activity) {
        activity.store.setWantOn(true);
        // startForegroundService obliges the service to call startForeground soon afterwards, or
        // the system stops it.
        activity.startForegroundService(new Intent(activity, TunnelService.class));
    }

    public static void stopTunnel(MainActivity activity) {
        activity.store.setWantOn(false);
        // A plain start carrying the DISCONNECT action, the same action string QsTile sends.
        activity.startService(new Intent(activity, TunnelService.class).setAction("app.vpn.mobile.DISCONNECT"));
    }

    /** Asks the system to let the quick-settings tile read the state again. */
    public static void refreshTile(MainActivity activity) {
        TileService.requestListeningState(activity, new ComponentName(activity, QsTile.class));
    }
}
