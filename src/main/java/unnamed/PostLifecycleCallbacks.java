/*
 * Post-phase callbacks for one activity on a ProcessLifecycleTracker. Post-resume forwards to
 * activityResumed. Post-start counts started activities and emits ON_START when the first one
 * starts after ON_STOP was dispatched.
 */
package unnamed;

import android.app.Activity;

public final class PostLifecycleCallbacks extends ActivityCallbacksBase{
    final ProcessLifecycleTracker owner;

    public PostLifecycleCallbacks(ProcessLifecycleTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        owner.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ProcessLifecycleTracker tracker = owner;
        int started = ++tracker.startedCount;
        // Clearing stopDispatched keeps later starts from emitting ON_START again until another
        // stop.
        if ((started == 1) && tracker.stopDispatched) {
            tracker.lifecycle.handleEvent(LifecycleEvent.ON_START);
            tracker.stopDispatched = false;
        }

    }
}
