// Stands in for the material3 LocalTypography holder (short name de1); the theme (kd0.b) provides it.
package unnamed;

public final class de1 {
    public static final LocalProvider a = new LocalProvider(null);
}
