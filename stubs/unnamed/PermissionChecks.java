// Stands in for androidx.core.content.ContextCompat.checkSelfPermission.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class PermissionChecks {
    /** 0 (PERMISSION_GRANTED) or -1. */
    public static int checkSelfPermission(Context context, String permission) {
        // ContextCompat answers POST_NOTIFICATIONS below API 33 from whether notifications are
        // enabled; this stub does not.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
