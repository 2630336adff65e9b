// Stands in for kotlin.sequences.FilteringSequence: the items of source whose predicate result
// equals sendWhen (1 = true).
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteredLines implements Sequence {
    public final Sequence source;
    public final Function1 predicate;
    public final boolean sendWhen;

    public FilteredLines(Sequence source, Function1 predicate, int sendWhen) {
        this.source = source;
        this.predicate = predicate;
        this.sendWhen = sendWhen == 1;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
