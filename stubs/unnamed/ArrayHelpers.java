// Stands in for kotlin.collections.CollectionsKt.listOf(vararg).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayHelpers {
    public static List listOf(String[] items) {
        return Arrays.asList(items);
    }
}
