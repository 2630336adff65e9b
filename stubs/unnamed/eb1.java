// Stands in for Compose's TextStyle under its short name. The int masks are the $default bits (a set bit
// means the argument was left out): bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 17 lineHeight.
package unnamed;

public class eb1 extends LabelStyle {
    public eb1(long color, long fontSize, uy fontWeight, vx fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        super((mask & 1) != 0 ? ColorUtils.unspecified : color, (mask & 2) != 0 ? Units.unspecified : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 32) != 0 ? null : fontFamily, (mask & 128) != 0 ? Units.unspecified : letterSpacing,
                textAlign, lineHeight);
    }

    eb1(long color, long fontSize, Brush fontWeight, vx fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }

    // TextStyle.copy: fields whose bit is clear are replaced.
    public static eb1 a(Arrangement base, long color, long fontSize, Brush fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        return new ArrangementSpec((mask & 1) != 0 ? base.color : color, (mask & 2) != 0 ? base.fontSize : fontSize,
                (mask & 4) != 0 ? base.fontWeight : fontWeight, base.fontFamily, base.letterSpacing, base.textAlign,
                (mask & 0x20000) != 0 ? base.lineHeight : lineHeight);
    }
}
