// Stands in for material3's theme token keys (colour roles and the type scale), kept as names.
package unnamed;

public enum ThemeToken {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    SURFACE,
    BACKGROUND,
    ERROR,
    ON_SURFACE,
    TYPE_SCALE
}
