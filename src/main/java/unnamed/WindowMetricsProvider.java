/*
 * Reads a context's current window bounds from its WindowManager's current window metrics, which
 * need API 30 or later. primary and secondary are two separate instances of the same provider,
 * which keeps no state.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements WindowProvider, DensityProvider {

    public static final WindowMetricsProvider primary = new WindowMetricsProvider();
    public static final WindowMetricsProvider secondary = new WindowMetricsProvider();

    @Override
    public WindowInfo createWindowInfo(ContextWrapper context, Logger logger) {
        Object requireNonNull;
        logger.getClass();
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float f = context.getResources().getDisplayMetrics().density;
        // Objects.requireNonNull makes null bounds fail here; the display density read above is
        // stored alongside them.
        requireNonNull = Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds());
        return new WindowInfo((Rect) requireNonNull, f);
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        Object bounds;
        bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return (Rect) bounds;
    }
}
