// Stands in for kotlin.Pair. The files read its two slots under several names, so each slot is kept
// under all of them.
package unnamed;

import java.util.Objects;

public class SiteLabel {
    public final Object first, value, name, capabilities;
    public final Object second, since, detail, linkProperties;

    public SiteLabel(Object first, Object second) {
        this.first = value = name = capabilities = first;
        this.second = since = detail = linkProperties = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SiteLabel && Objects.equals(first, ((SiteLabel) o).first)
                && Objects.equals(second, ((SiteLabel) o).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
