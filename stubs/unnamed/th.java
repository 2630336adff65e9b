// Stands in for material3's lightColorScheme(primary, onPrimary, background, surface, onSurface, error,
// outline); the other colours of the scheme are not used.
package unnamed;

public final class th {
    public static ColorScheme c(long primary, long onPrimary, long background, long surface, long onSurface, long error, long outline, int mask) {
        return new ColorScheme(primary, onPrimary, background, surface, onSurface, error, outline);
    }
}
