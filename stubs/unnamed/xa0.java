// Stands in for Compose's Locale (one java.util.Locale).
package unnamed;

import java.util.Locale;

public final class xa0 {
    public final Locale locale;

    public xa0(Locale locale) {
        this.locale = locale;
    }
}
