// Stands in for kotlin.ranges.RangesKt.until under its short name; see RangeUtils.
package unnamed;

public final class rs {
    public static IntRange S(int from, int to) {
        return RangeUtils.until(from, to);
    }
}
