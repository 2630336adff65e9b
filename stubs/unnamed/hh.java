// Stands in for kotlin's joinToString$default: mask bit 1 = separator, 2 = prefix, 4 = postfix,
// 8 = limit, 16 = truncated, 32 = transform left at their defaults (kotlin-stdlib does the work).
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class hh {
    public static String f0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
