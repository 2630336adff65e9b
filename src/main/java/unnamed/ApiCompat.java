/*
 * Wraps a VpnService.Builder call and a Service call from later API levels so that callers can
 * guard them behind a version check.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.net.VpnService;

/** Calls that exist only on newer Android versions; the callers check the version. */
public final class ApiCompat {

    /** API 29+: the tunnel is not metered by itself; the underlying network decides. */
    public static void configureBuilder(VpnService.Builder builder) {
        builder.setMetered(false);
    }

    /** API 34+: a VPN service runs in the foreground with the systemExempted type. */
    public static void startForegroundCompat(Service service, Notification notification) {
        // The notification id is fixed at 1; startForeground rejects 0, and reusing 1 replaces the
        // same notification.
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
    }
}
