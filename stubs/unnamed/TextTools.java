// Stands in for kotlin.text.StringsKt functions (kotlin-stdlib does the work).
package unnamed;

import kotlin.text.StringsKt;

public final class TextTools {
    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }
}
