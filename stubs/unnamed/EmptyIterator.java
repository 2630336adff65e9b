// Stands in for kotlin.collections.EmptyIterator (kotlin-stdlib's own instance).
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class EmptyIterator {
    public static final Iterator INSTANCE = CollectionsKt.emptyList().iterator();
}
