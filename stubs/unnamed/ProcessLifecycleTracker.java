// Stands in for androidx.lifecycle.ProcessLifecycleOwner: one lifecycle for the whole process, driven
// by the counts of started and resumed activities. Pause and stop are sent 700 ms after the last
// activity pauses, so a configuration change does not send them.
package unnamed;

import android.os.Handler;

/**
 * Nothing here sends ON_CREATE or posts pauseRunnable, so the lifecycle leaves INITIALIZED only by
 * ON_START; ProcessLifecycleOwner sends ON_CREATE on attach and posts the delayed pause itself.
 */
public final class ProcessLifecycleTracker implements LifecycleProvider {
    public int startedCount;
    public int resumedCount;
    public boolean pauseDispatched = true;
    public boolean stopDispatched = true;
    public Handler handler;
    public final LifecycleHandle lifecycle = new LifecycleHandle(this);

    public final Runnable pauseRunnable = () -> {
        if (resumedCount == 0) {
            pauseDispatched = true;
            lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (startedCount == 0 && pauseDispatched) {
            lifecycle.handleEvent(LifecycleEvent.ON_STOP);
            stopDispatched = true;
        }
    };

    public final DispatchFragment.Listener fragmentListener = new DispatchFragment.Listener() {
        @Override
        public void onStart() {
            if (++startedCount == 1 && stopDispatched) {
                lifecycle.handleEvent(LifecycleEvent.ON_START);
                stopDispatched = false;
            }
        }

        @Override
        public void onResume() {
            activityResumed();
        }
    };

    @Override
    public LifecycleHandle getLifecycle() {
        return lifecycle;
    }

    public void activityResumed() {
        if (++resumedCount == 1) {
            if (pauseDispatched) {
                lifecycle.handleEvent(LifecycleEvent.ON_RESUME);
                pauseDispatched = false;
            } else {
                handler.removeCallbacks(pauseRunnable);
            }
        }
    }
}
