/*
 * Singleton holding fixed theme defaults as constants: a shape token, five color tokens, a type
 * scale and a shape style. surfaceColors and surfaceVariantColors both refer to
 * ColorToken.SURFACE.
 */
package unnamed;

public final class ThemeDefaults {
    public static final ThemeDefaults instance = new ThemeDefaults();

    public static final ShapeToken shapes = ShapeToken.DEFAULT;

    public static final ColorToken primaryColors = ColorToken.PRIMARY;

    public static final ColorToken secondaryColors = ColorToken.SECONDARY;

    public static final ColorToken tertiaryColors = ColorToken.TERTIARY;

    public static final ColorToken surfaceColors = ColorToken.SURFACE;

    public static final ThemeToken typeScale = ThemeToken.TYPE_SCALE;

    public static final ShapeStyle shapeStyle = vj.b;

    public static final ColorToken surfaceVariantColors = ColorToken.SURFACE;
}
