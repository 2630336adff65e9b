// Stands in for kotlin.collections.CollectionsKt.listOf(vararg) under its short name.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class xn {
    public static List z(Object[] items) {
        return Arrays.asList(items);
    }
}
