// Stands in for androidx.emoji2.text.DefaultGlyphChecker: asks a Paint whether the font draws a
// sequence itself.
package unnamed;

import android.graphics.Paint;

public final class DefaultGlyphChecker {
    /** One builder per thread, reused for each check. */
    public static final ThreadLocal b = new ThreadLocal();
    public final Paint a = new Paint();
}
