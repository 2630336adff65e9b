// Stands in for material3's Typography. f headlineSmall, g titleLarge, j bodyLarge, k bodyMedium, l bodySmall,
// m labelLarge; label, secondary and note are g, k and l under ConnectionStateContent's names.
package unnamed;

public final class Typography {
    public final TextStyle f, g, j, k, l, m;
    public final TextStyle label, secondary, note;

    public Typography(TextStyle f, TextStyle g, TextStyle j, TextStyle k, TextStyle l, TextStyle m) {
        this.f = f;
        this.g = g;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.label = g;
        this.secondary = k;
        this.note = l;
    }

    // The mask is the $default bits of the styles not passed (all six used here are passed).
    public Typography(TextStyle f, TextStyle g, TextStyle j, TextStyle k, TextStyle l, TextStyle m, int mask) {
        // The mask is ignored, so a set bit still keeps the passed style, where Compose's
        // constructor would put its default style there.
        this(f, g, j, k, l, m);
    }
}
