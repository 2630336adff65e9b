// Stands in for kotlin.collections.EmptyList (kotlin-stdlib's own instance).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
