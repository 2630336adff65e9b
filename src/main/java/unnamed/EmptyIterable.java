package unnamed;

import kotlin.collections.EmptyIterator;
import java.util.Iterator;

/**
 * Shared iterable that always hands out the shared empty iterator.
 */
public final class EmptyIterable implements ReadOnlyIterable {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
