/*
 * Adapts a Kotlin two-argument function to Layout.TextInclusionStrategy by passing both rectangles
 * to it and unboxing its result as a Boolean.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import kotlin.jvm.functions.Function2;

public final class InclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public final Function2 strategy;

    public InclusionStrategyAdapter(Function2 strategy) {
        this.strategy = strategy;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return ((Boolean) this.strategy.invoke(rectF, rectF2)).booleanValue();
    }
}
