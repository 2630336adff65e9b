// Stands in for two Compose defaults under this name: the Modifier companion (alignment, Text's default
// modifier) and Alignment.CenterVertically (defaultStyle).
package unnamed;

public final class TextDefaults {
    public static final Alignment alignment = ne0.a;
    public static final TextStyle defaultStyle = s2.p;
}
