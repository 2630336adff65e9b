// Stands in for material3's ColorScheme, with the colours the app gives it.
package unnamed;

public final class ColorScheme {
    /**
     * Keeps only seven colours; material3's ColorScheme has many more roles.
     */
    public final long primary, onPrimary, background, surface, onSurface, error, outline;

    public ColorScheme(long primary, long onPrimary, long background, long surface, long onSurface, long error, long outline) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.background = background;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.outline = outline;
    }
}
