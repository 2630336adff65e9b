// Stands in for the material3 LocalContentColor; the theme provides it.
package unnamed;

public final class LocalColors {
    /**
     * No default factory is given; material3's LocalContentColor defaults to black.
     */
    public static final LocalProvider key = new LocalProvider(null);
}
