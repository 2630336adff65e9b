/*
 * Handles two kinds of event for MainActivity. For an ActivityResult it either asks for
 * notification permission or marks the shared connection report as failed for lack of permission.
 * For any other event it starts the tunnel.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;
import app.vpn.mobile.vpn.TunnelService;

/**
 * kind selects the behaviour: 0 handles an ActivityResult result, and any other value expects a Boolean.
 */
public final class MainActivityCallback {

    public final int kind;
    public final MainActivity activity;

    public final void onEvent(Object obj) {
        switch (this.kind) {
            case 0 -> {
                ActivityResult result = (ActivityResult) obj;
                int code = MainActivity.defaultCode;
                result.getClass();
                // Only a result.e of -1 goes on to the notification permission request. Any other
                // value falls through to marking the report FAILED.
                if (result.e == -1) {
                    activity.requestNotificationPermission();
                    return;
                }
                ReportFlow flow = ReportFactory.reports;
                Object current;
                ConnectionReport updated;
                // This is a compare-and-set retry loop. It reads the current report and builds a
                // FAILED copy with a PERMISSION profile type. It stores the copy only if the flow
                // still holds the value it read. If another writer got in first, compareAndSet
                // fails and the copy is rebuilt from the newer value.
                do {
                    current = flow.getValue();
                    ConnectionReport report = (ConnectionReport) current;
                    report.getClass();
                    PresetProfileType profileType = new PresetProfileType(ProfileKind.PERMISSION);

                    updated = ConnectionReport.copy(report, ConnectionState.FAILED, profileType, null, false, null, 4092);
                    Symbol fallback = y1.o;
                    if (current == null) {
                        current = fallback;
                    }
                } while (!flow.compareAndSet(current, updated));
            }
            default -> {
                boolean granted = (Boolean) obj;
                int code = MainActivity.defaultCode;
                int zero = TunnelService.ZERO;
                AppHelpers.startTunnel(activity);
            }
        }
    }

    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
