// Stands in for material3's colour-scheme token keys, kept as names.
package unnamed;

public enum ColorToken {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    SURFACE
}
