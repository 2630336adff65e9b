// Stands in for kotlin.text.StringsKt.repeat, with the count first (kotlin-stdlib does the work).
package unnamed;

import kotlin.text.StringsKt;

public final class Strings {
    public static String repeat(int count, String s) {
        return StringsKt.repeat(s, count);
    }
}
