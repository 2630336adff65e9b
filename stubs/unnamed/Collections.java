// Stands in for kotlin.collections.CollectionsKt plus and toList (kotlin-stdlib does the work).
// Note: in package unnamed this name hides java.util.Collections unless a file imports that.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Collections {
    public static ArrayList plus(Collection items, Object element) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    public static List toList(List items) {
        return CollectionsKt.toList(items);
    }
}
