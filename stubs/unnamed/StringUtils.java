// Stands in for kotlin.text.StringsKt.substringAfter with its default (the whole text when the
// delimiter is missing), which Java can't call by its compiled name; kotlin-stdlib does the work.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static String substringAfter(String s, char delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }
}
