// Stands in for kotlin FilteringSequence's iterator (SequencesKt.filter/filterNot do the work).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class FilteredIterator implements Iterator {
    private final Iterator items;

    public FilteredIterator(FilteredLines lines) {
        items = (lines.sendWhen ? SequencesKt.filter(lines.source, lines.predicate)
                : SequencesKt.filterNot(lines.source, lines.predicate)).iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
