// Stands in for two Compose defaults under this name: the Modifier companion (alignment, Text's default
// modifier) and Alignment.CenterVertically (defaultStyle).
package unnamed;

public final class TextDefaults {
    public static final Modifier alignment = ModifierElement.a;
    public static final Alignment defaultStyle = s2.p;
}
