/*
 * Writes a warning under the tag "TunnelService" when an account step is not handled.
 */
package unnamed;

import android.util.Log;

/** Logs an account step the tunnel does not act on. */
public final class StateLogger {

    public static void log() {
        Log.w("TunnelService", "account step left unhandled");
    }
}
