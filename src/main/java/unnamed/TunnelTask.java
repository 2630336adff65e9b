/*
 * Runs one queued tunnel action of the service, chosen by kind. Each case calls the service's
 * methods in a set order: a switch releases the old tunnel before connecting, and a destroy
 * cancels the retry before releasing.
 */
package unnamed;

import app.vpn.mobile.vpn.TunnelService;

/**
 * Tunnel work queued on the service's single thread. Kinds: 0 retry, 1 poll, 2 revoke, 3 destroy,
 * 4 disconnect, 5 switch, 6 connect.
 */
public final class TunnelTask implements Runnable {
    public final TunnelService service;
    public final int kind;

    public TunnelTask(TunnelService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TunnelService service = this.service;
        switch (this.kind) {
            // Kinds 0 and 6, and any unknown kind, all call connect.
            case 0:
                service.connect();
                return;
            case 1:
                service.pollTunnel();
                return;
            case 2:
                // Another VPN took over: no retries until the user connects again.
                service.store.setWantOn(false);
                service.stopWithError(null);
                return;
            case 3:
                // The service is gone: no retry may bring the tunnel back.
                if (service.retryTask != null) service.retryTask.cancel(false);
                service.releaseResources();
                return;
            case 4:
                // Kind 4 stops without an error and, unlike kind 2, leaves the wanted flag as it
                // was.
                service.stopWithError(null);
                return;
            case 5:
                // The tunnel of the old profile goes down; connect builds the new one.
                service.releaseResources();
                service.connect();
                return;
            default:
                service.connect();
        }
    }
}
