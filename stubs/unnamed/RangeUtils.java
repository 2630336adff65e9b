// Stands in for kotlin.ranges.RangesKt.until (kotlin-stdlib does the work).
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    public static IntRange until(int from, int to) {
        return new IntRange(RangesKt.until(from, to));
    }
}
