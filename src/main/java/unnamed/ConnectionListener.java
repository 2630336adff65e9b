/*
 * Receives address lists from the network tracker and hands each one to the service's executor, so
 * that every change to the tunnel fields runs as an executor task.
 */
package unnamed;

import android.os.SystemClock;

import app.vpn.mobile.vpn.TunnelService;
import app.vpn.mobile.wg.WgNative;

import java.util.List;

/**
 * Takes the underlying network's addresses from VpnNetworkTracker to the tunnel thread. A change
 * while the tunnel is up shows RECONNECTING until the hub sends bytes again (at most 10 s); a
 * network that appears while waiting starts the connect.
 */
public final class ConnectionListener {
    public final int kind;
    public final TunnelService service;

    public ConnectionListener(int kind, TunnelService service) {
        this.kind = kind;
        this.service = service;
    }

    public final void onAddressesChanged(List addresses) {
        // After shutdown the executor rejects new tasks, so this check drops late callbacks.
        if (this.service.executor.isShutdown()) return;
        this.service.executor.execute(() -> {
            TunnelService service = this.service;
            service.networks = addresses;
            // A handle of 0 or more means a tunnel is open; the current receive count becomes the
            // baseline that a stall is measured against.
            if (service.tunnelHandle >= 0) {
                String config = WgNative.getConfig(service.tunnelHandle);
                service.rxAtStall = service.rxBytesFor(config != null ? config : "");
                service.lastRxChangeAt = SystemClock.elapsedRealtime();
                service.protectSockets();
                // A delay of 0 asks for the next check at once.
                service.scheduleNext(0L);
            } else if (addresses != null && ReportFactory.current().state == ConnectionState.WAITING) {
                service.connect();
            }
        });
    }
}
