// Stands in for two outlines: p logs a warning and returns (its caller then returns null, as the
// caller's comment says), h is a failed require() (IllegalArgumentException).
package unnamed;

import android.util.Log;

public final class Outlines {
    public static void p(String message) {
        Log.w("ProfileStore", message);
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
