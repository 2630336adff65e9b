// Stands in for the shape holder of a material3 colour-scheme holder: the key it was made for.
package unnamed;

public final class ShapeTarget {
    public final ThemeKey key;

    public ShapeTarget(ThemeKey key) {
        this.key = key;
    }
}
