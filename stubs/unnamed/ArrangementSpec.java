// Stands in for Compose's TextStyle (ScreenContent's name); the class every style is made as. See Arrangement.
package unnamed;

public final class ArrangementSpec extends eb1 {
    public ArrangementSpec(long color, long fontSize, Brush fontWeight, vx fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }
}
