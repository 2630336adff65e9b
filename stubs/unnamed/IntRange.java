// Stands in for kotlin.ranges.IntRange: the ints first..last, iterated by an unnamed.IntIterator.
package unnamed;

public class IntRange implements Iterable<Integer> {
    private final int first, last;

    public IntRange(kotlin.ranges.IntRange range) {
        first = range.getFirst();
        last = range.getLast();
    }

    public final int getFirst() {
        return first;
    }

    public final int getLast() {
        return last;
    }

    @Override
    public IntIterator iterator() {
        return new IntIterator() {
            private long next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public int nextInt() {
                if (next > last) throw new java.util.NoSuchElementException();
                return (int) next++;
            }
        };
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
