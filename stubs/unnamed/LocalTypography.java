// Stands in for the material3 LocalTypography holder; the theme (MaterialTheme.b) provides it.
package unnamed;

public final class LocalTypography {
    /**
     * No default factory is given; material3's LocalTypography defaults to a new Typography().
     */
    public static final LocalProvider a = new LocalProvider(null);
}
