// Stands in for kotlin.text.Charsets.UTF_8 under its short name.
package unnamed;

import java.nio.charset.Charset;

public final class lg {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
