// Stands in for Compose's TextStyle (ConnectionStateContent's name); copyOf is eb1.a (TextStyle.copy).
package unnamed;

public class TypeStyle extends Arrangement {
    public TypeStyle(long color, long fontSize, Brush fontWeight, vx fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }

    public static eb1 copyOf(Arrangement base, long color, long fontSize, Brush fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        return eb1.a(base, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, mask);
    }
}
