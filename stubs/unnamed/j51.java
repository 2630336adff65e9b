// Stands in for kotlin.text.StringsKt.trim under its short name (kotlin-stdlib does the work).
package unnamed;

import kotlin.text.StringsKt;

public final class j51 {
    public static CharSequence m0(String s) {
        return StringsKt.trim((CharSequence) s);
    }
}
