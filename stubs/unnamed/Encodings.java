// Stands in for kotlin.text.Charsets: UTF_8, and the charset of the HTTP header lines (US-ASCII).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encodings {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset HEADER = StandardCharsets.US_ASCII;
}
