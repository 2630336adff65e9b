/*
 * Pairs a ShapeTarget built from the given ThemeKey with seven ThemeToken fields. The tokens are
 * always the same constants, so only shapeTarget differs between instances.
 */
package unnamed;

public final class ColorSchemeHolder {
    public final ThemeToken primary;
    public final ThemeToken secondary;
    public final ThemeToken tertiary;
    public final ThemeToken surface;
    public final ThemeToken background;
    public final ThemeToken error;
    public final ThemeToken onSurface;

    public final ShapeTarget shapeTarget;

    public ColorSchemeHolder(ThemeKey key) {
        shapeTarget = new ShapeTarget(key);

        primary = ThemeToken.PRIMARY;
        secondary = ThemeToken.SECONDARY;
        tertiary = ThemeToken.TERTIARY;
        surface = ThemeToken.SURFACE;
        background = ThemeToken.BACKGROUND;
        error = ThemeToken.ERROR;
        onSurface = ThemeToken.ON_SURFACE;
    }
}
