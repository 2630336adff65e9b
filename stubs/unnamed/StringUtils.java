// Stands in for kotlin.text.StringsKt functions under the names the files use (kotlin-stdlib does
// the work). Each `$default` mask the callers pass means the defaults (ignoreCase false).
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static CharSequence trimmed(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static String truncate(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String stripPrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String substringAfter(String s, char delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static int indexOf(String s, char c, int start, int mask) {
        return StringsKt.indexOf(s, c, start, false);
    }

    public static int portSeparatorIndex(String hostPort) {
        return hostPort.lastIndexOf(':');
    }

    public static List split(String s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static boolean containsChar(String s, char c) {
        return StringsKt.contains(s, c, false);
    }
}
