/*
 * Shows the tunnel's state in a quick-settings tile and turns the tunnel on or off when the tile
 * is tapped. Both callbacks read the shared ReportFactory.current() report. onClick first records
 * the user's wish in ProfileStore, then takes one of three paths: it sends the DISCONNECT action
 * to TunnelService, opens MainActivity when VPN consent is missing, or starts the service in the
 * foreground.
 */
package app.vpn.mobile.vpn;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import app.vpn.mobile.R;
import app.vpn.mobile.ui.MainActivity;

import unnamed.ContextHelpers;
import unnamed.ConnectionState;
import unnamed.ProfileStore;
import unnamed.ReportFactory;

/**
 * The quick-settings tile: active while the tunnel is up or being set up. A tap turns it off, or
 * on; without VPN consent it opens the app, which asks for it.
 */
public final class QsTile extends TileService {

    /**
     * WAITING and RECONNECTING count as active, so a tap during a retry turns the VPN off instead
     * of starting a second connect.
     */
    public static boolean isActive(ConnectionState status) {
        return status == ConnectionState.CONNECTED || status == ConnectionState.CONNECTING
                || status == ConnectionState.RECONNECTING || status == ConnectionState.WAITING;
    }

    @Override
    public final void onStartListening() {
        Tile tile = getQsTile();
        // getQsTile may return null, and then there is nothing to update.
        if (tile == null) return;
        ConnectionState status = ReportFactory.current().state;
        tile.setState(isActive(status) ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        // The label comes from the same state as the tile state: CONNECTED gives status_connected,
        // the other active states give status_connecting, and everything else gives
        // status_disconnected.
        tile.setLabel(ContextHelpers.localize(this).getString(status == ConnectionState.CONNECTED
                ? R.string.status_connected : isActive(status) ? R.string.status_connecting : R.string.status_disconnected));
        tile.updateTile();
    }

    @Override
    public final void onClick() {
        boolean on = !isActive(ReportFactory.current().state);
        // The tap records the user's wish, which the service's retries follow.
        new ProfileStore(this, 14).setWantOn(on);
        if (!on) {
            startService(new Intent(this, TunnelService.class).setAction("app.vpn.mobile.DISCONNECT"));
        } else if (VpnService.prepare(this) != null) {
            Intent open = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From API 34 the PendingIntent form of startActivityAndCollapse is used, and
            // FLAG_IMMUTABLE marks that PendingIntent as unchangeable by its receiver.
            if (Build.VERSION.SDK_INT >= 34) {
                startActivityAndCollapse(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE));
            } else {
                startActivityAndCollapse(open);
            }
        } else {
            // A foreground start lets the service run after a background tile tap, and the service
            // must then call startForeground.
            startForegroundService(new Intent(this, TunnelService.class));
        }
    }
}
