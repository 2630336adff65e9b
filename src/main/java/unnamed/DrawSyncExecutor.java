/*
 * Runs a submitted action from inside a draw pass of the activity's decor view. scheduleOnDraw
 * registers this as an OnDrawListener once. execute stores the action and forces a redraw, or, if
 * this is not yet registered, posts a DispatchRunnable on the next animation frame. onDraw runs
 * the action and posts run to unregister once the DrawReporter has reported or a 10-second
 * deadline has passed.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import app.vpn.mobile.ui.MainActivity;

import java.util.concurrent.Executor;

public final class DrawSyncExecutor
        implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    /**
     * Uptime at construction plus 10 000 ms. It is only checked when onDraw finds no pending
     * action.
     */
    public final long deadlineMillis;
    public Runnable pendingAction;
    /**
     * Set while this is registered as a draw listener, so scheduleOnDraw never adds it twice.
     */
    public boolean drawScheduled;

    public final MainActivity activity;

    public DrawSyncExecutor(MainActivity activity) {
        deadlineMillis = SystemClock.uptimeMillis() + 10_000L;

        this.activity = activity;
    }

    public final void scheduleOnDraw(View view) {
        if (!drawScheduled) {
            drawScheduled = true;
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnDrawListener(this);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.getClass();
        // Only one action is held, so a second execute before the next draw replaces the first
        // before it runs.
        pendingAction = runnable;

        View decorView;
        decorView = activity.getWindow().getDecorView();
        decorView.getClass();

        if (drawScheduled) {
            // View.invalidate must be called on the UI thread, so other threads use postInvalidate
            // instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new DispatchRunnable(4, this));
        }
    }

    @Override
    public void onDraw() {
        Runnable runnable = pendingAction;
        DrawReporter reporter;
        boolean resolved;

        if (runnable != null) {
            runnable.run();
            pendingAction = null;

            reporter = (DrawReporter) activity.drawReporter.getValue();
            synchronized (reporter.lock) {
                resolved = reporter.reported;
            }

            // If the reporter has not reported yet, the listener stays registered and waits for
            // later draws.
            if (resolved) {
                drawScheduled = false;
                View view = activity.getWindow().getDecorView();
                // Removal is posted instead of done here because ViewTreeObserver does not allow
                // an OnDrawListener to be removed while onDraw is being dispatched.
                view.post(this);
            } else return;
        } else if (SystemClock.uptimeMillis() > deadlineMillis) {
            drawScheduled = false;

            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public void run() {
        ViewTreeObserver observer =
                activity.getWindow().getDecorView().getViewTreeObserver();

        observer.removeOnDrawListener(this);
    }
}
