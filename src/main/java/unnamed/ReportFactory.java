/*
 * Keeps one process-wide flow of the live connection report, starting from an empty report.
 * current reads the latest value; publish replaces it, and every collector then sees the new
 * value.
 */
package unnamed;

/** Holds the live connection report, shared by the activity, the tunnel service and the tile. */
public final class ReportFactory {
    public static final ReportFlow reports =
            new ReportFlow(new ConnectionReport(null, null, null, null, false, null, null, 0L, 0L, null, 4095));

    private ReportFactory() {
    }

    public static ConnectionReport current() {
        return (ConnectionReport) reports.getValue();
    }

    public static void publish(ConnectionReport report) {
        reports.setValue(report);
    }
}
