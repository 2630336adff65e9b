// Stands in for the float range 0f..0f of an indeterminate progress (kotlin's
// ClosedFloatingPointRange does the work).
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ProgressRange {
    public final ClosedFloatingPointRange<Float> range = RangesKt.rangeTo(0.0F, 0.0F);

    @Override
    public boolean equals(Object o) {
        return o instanceof ProgressRange && range.equals(((ProgressRange) o).range);
    }

    @Override
    public int hashCode() {
        return range.hashCode();
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
