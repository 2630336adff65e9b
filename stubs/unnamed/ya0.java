// Stands in for Compose's LocaleList.
package unnamed;

import java.util.List;

public final class ya0 {
    public final List<xa0> locales;

    public ya0(List<xa0> locales) {
        this.locales = locales;
    }
}
