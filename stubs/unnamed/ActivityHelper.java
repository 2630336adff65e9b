// Stands in for androidx.lifecycle.ProcessLifecycleOwner.Api29Impl.
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityHelper {
    public static void registerLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
