/*
 * Tracks screen on and off for the tunnel service, and starts a poll at once when the screen turns
 * on.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.vpn.mobile.vpn.TunnelService;

/**
 * Screen on/off: the next poll waits 5 s with the screen on and 30 s with it off. Turning the
 * screen on polls at once.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    public final TunnelService service;

    public ScreenReceiver(TunnelService service) {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        TunnelService service = this.service;
        // Every action other than SCREEN_ON, SCREEN_OFF included, sets screenOn to false.
        service.screenOn = "android.intent.action.SCREEN_ON".equals(intent.getAction());
        // The poll is queued only while the executor still runs, because a shut-down executor
        // rejects new tasks.
        if (service.screenOn && !service.executor.isShutdown()) {
            service.executor.execute(new TunnelTask(service, 1));
        }
    }
}
