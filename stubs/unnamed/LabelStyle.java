// Stands in for Compose's TextStyle (AccountStatusCard's name). See Arrangement.
package unnamed;

public class LabelStyle extends TypeStyle {
    public LabelStyle(long color, long fontSize, Brush fontWeight, vx fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }
}
