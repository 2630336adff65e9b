// Stands in for kotlin's collectionSizeOrDefault(items, 10) under the names the files use (all four
// give the size to start a list with; kotlin-stdlib does the work).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static int sizeOf(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeHint(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int toList(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
