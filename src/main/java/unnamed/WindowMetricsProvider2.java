/*
 * Reads window bounds and density from WindowManager.getCurrentWindowMetrics. The LEGACY and
 * CURRENT instances behave the same in this code. currentWindowInfo uses the context's own
 * WindowManager for a UI context and the application context's otherwise, while density always
 * asks the given context directly.
 */
package unnamed;

import android.content.ContextWrapper;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider2 implements Logger, DensityProvider {
    public static final WindowMetricsProvider2 LEGACY,
        CURRENT;

    static {
        LEGACY = new WindowMetricsProvider2();
        CURRENT = new WindowMetricsProvider2();
    }

    @Override
    public WindowInfo currentWindowInfo(final ContextWrapper contextWrapper, final Logger logger) {
        // Throws NullPointerException if logger is null. Its value is not otherwise used here.
        logger.getClass();

        WindowManager windowManager;
            Object o;
            // A context that is not a UI context takes its WindowManager from the application
            // context.
            if (contextWrapper.isUiContext()) {
                o = contextWrapper.getSystemService(WindowManager.class);
            } else {
                final Object systemService = contextWrapper.getApplicationContext().getSystemService(WindowManager.class);
                o = systemService;
            }
            windowManager = (WindowManager)o;
            // Current metrics are requested twice, once for the bounds and once for the density.
            return new WindowInfo(
                    Objects.requireNonNull(
                            windowManager.getCurrentWindowMetrics().getBounds()),
                    windowManager.getCurrentWindowMetrics().getDensity()
            );
    }

    @Override
    public float density(ContextWrapper contextWrapper) {
        // Unlike currentWindowInfo, this does not check isUiContext and always uses the given
        // context's WindowManager.
        Object service = contextWrapper.getSystemService(WindowManager.class);
        return ((WindowManager) service).getCurrentWindowMetrics().getDensity();
    }
}
