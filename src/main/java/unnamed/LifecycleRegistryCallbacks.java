/*
 * Activity lifecycle callbacks that feed a ProcessLifecycleTracker. Before an activity is created,
 * they attach PostLifecycleCallbacks, which count starts and resumes. Below API 29 they instead
 * connect the tracker's fragment listener to the report fragment. They decrement the resumed and
 * started counters, post the delayed pause runnable when nothing is resumed, and emit ON_STOP when
 * nothing is started after a pause was dispatched.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class LifecycleRegistryCallbacks extends ActivityCallbacksBase {
    final ProcessLifecycleTracker owner;

        public LifecycleRegistryCallbacks(ProcessLifecycleTracker owner) {
            this.owner = owner;
        }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // The pre/post activity callbacks exist only from API 29, so older releases report through
        // the tagged report fragment.
        if (Build.VERSION.SDK_INT < 29) {
            int i = DispatchFragment.marker;
            Fragment f = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            // Throws NullPointerException if no fragment carries that tag.
            f.getClass();
            DispatchFragment reportFragment = (DispatchFragment) f;
            reportFragment.listener = owner.fragmentListener;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ProcessLifecycleTracker tracker = owner;
        int resumed = --tracker.resumedCount;
        if (resumed == 0) {
            Handler handler = tracker.handler;
            handler.getClass();
            // The pause is reported 700 ms later instead of immediately when the last resumed
            // activity pauses.
            handler.postDelayed(tracker.pauseRunnable, 700L);
        }

    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        ActivityHelper.registerLifecycleCallbacks(activity, new PostLifecycleCallbacks(owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
            activity.getClass();
            ProcessLifecycleTracker tracker = owner;
            int started = --tracker.startedCount;
            // ON_STOP follows only a dispatched pause. Setting stopDispatched lets
            // PostLifecycleCallbacks emit ON_START when the first activity starts again.
            if ((started == 0) && tracker.pauseDispatched) {
                tracker.lifecycle.handleEvent(LifecycleEvent.ON_STOP);
                tracker.stopDispatched = true;
            }
        }
}
