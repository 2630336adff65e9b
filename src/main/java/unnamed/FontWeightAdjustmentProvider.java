/*
 * Singleton that returns the fontWeightAdjustment value read from the given context's current
 * resource configuration.
 */
package unnamed;

import android.content.Context;

public final class FontWeightAdjustmentProvider {
    public static final FontWeightAdjustmentProvider INSTANCE = new FontWeightAdjustmentProvider();

    public final int provideAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
