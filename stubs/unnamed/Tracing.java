// Stands in for androidx.tracing.Trace; android.os.Trace does the work.
package unnamed;

import android.os.Trace;

public final class Tracing {
    /** isEnabled() */
    public static boolean D() {
        return Trace.isEnabled();
    }

    /** beginSection(name) */
    public static void h(String name) {
        // android.os.Trace throws on names longer than 127 characters, where androidx.tracing cuts
        // them to that length.
        Trace.beginSection(name);
    }
}
