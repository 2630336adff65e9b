// Stands in for kotlin.text.StringsKt toLongOrNull and startsWith (kotlin-stdlib does the work).
package unnamed;

import kotlin.text.StringsKt;

public final class TextParser {
    public static Long toLong(String s) {
        return StringsKt.toLongOrNull(s);
    }

    public static boolean hasPrefix(String s, String prefix) {
        return StringsKt.startsWith(s, prefix, false);
    }
}
