// Stands in for androidx.window's DensityCompatHelper: the current window metrics and density. The two
// names of the metrics method call each other, so each implementer overrides one.
package unnamed;

import android.content.ContextWrapper;

public interface DensityProvider {
    default WindowInfo createWindowInfo(ContextWrapper context, Logger logger) {
        return currentWindowInfo(context, logger);
    }

    default WindowInfo currentWindowInfo(ContextWrapper context, Logger logger) {
        return createWindowInfo(context, logger);
    }

    /** Before API 34 the density comes from the context's display metrics. */
    default float density(ContextWrapper context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
