// Stands in for Compose's LocaleList.
package unnamed;

import java.util.List;

public final class TextLocaleList {
    public final List<TextLocale> locales;

    public TextLocaleList(List<TextLocale> locales) {
        this.locales = locales;
    }
}
