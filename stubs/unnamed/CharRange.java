// Stands in for kotlin.ranges.RangesKt.until (range); see RangeUtils.
package unnamed;

public final class CharRange {
    public static IntRange range(int from, int to) {
        return RangeUtils.until(from, to);
    }
}
