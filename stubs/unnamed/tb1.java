// Stands in for Compose's main-thread id.
package unnamed;

import android.os.Looper;

public final class tb1 {
    public static final long a = Looper.getMainLooper().getThread().getId();
}
