/*
 * Immutable triple of a start long, an end long and a reversed flag. The constructor stores them
 * without checking their order.
 */
package unnamed;

public final class TimedRange {
    public final long start;
    public final long end;
    public final boolean reversed;

    public TimedRange(long start, long end, boolean reversed) {
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }
}
