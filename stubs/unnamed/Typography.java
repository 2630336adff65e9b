// Stands in for material3's Typography (also be1, ThemeValues: one object, chain Typography <- ThemeValues
// <- be1). f headlineSmall, g titleLarge, j bodyLarge, k bodyMedium, l bodySmall, m labelLarge; label,
// secondary and note are g, k and l under ConnectionStateContent's names.
package unnamed;

public class Typography {
    public final eb1 f, g, j, k, l, m;
    public final eb1 label, secondary, note;

    public Typography(eb1 f, eb1 g, eb1 j, eb1 k, eb1 l, eb1 m) {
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
}
