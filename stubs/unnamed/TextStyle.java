// Stands in for Compose's TextStyle. Colours are packed longs (ColorUtils), sizes TextUnit longs (Units).
// The int masks are the $default bits (a set bit means the argument was left out).
package unnamed;

/**
 * Equality is by identity here, where Compose's TextStyle compares its values.
 */
public final class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(ColorUtils.unspecified, Units.unspecified, null, null,
            Units.unspecified, 0, Units.unspecified);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    // Mask bits: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing.
    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this((mask & 1) != 0 ? ColorUtils.unspecified : color, (mask & 2) != 0 ? Units.unspecified : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 32) != 0 ? null : fontFamily, (mask & 128) != 0 ? Units.unspecified : letterSpacing,
                textAlign, lineHeight);
    }

    public final long color() {
        return color;
    }

    // TextStyle.copy: fields whose bit is clear are replaced (bit 0 color, 1 fontSize, 2 fontWeight, 17 lineHeight).
    public static TextStyle copy(TextStyle base, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        // fontStyle, letterSpacing and textAlign are ignored and always kept from base, even when
        // their bit is clear, unlike Compose's copy, which applies a passed value.
        return new TextStyle((mask & 1) != 0 ? base.color : color, (mask & 2) != 0 ? base.fontSize : fontSize,
                (mask & 4) != 0 ? base.fontWeight : fontWeight, base.fontFamily, base.letterSpacing, base.textAlign,
                (mask & 0x20000) != 0 ? base.lineHeight : lineHeight);
    }

    // The given values that are specified replace this style's.
    public static TextStyle copyWith(TextStyle base, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        return new TextStyle(color != ColorUtils.unspecified ? color : base.color,
                fontSize != Units.unspecified ? fontSize : base.fontSize, fontWeight != null ? fontWeight : base.fontWeight,
                base.fontFamily, letterSpacing != Units.unspecified ? letterSpacing : base.letterSpacing,
                textAlign != 0 ? textAlign : base.textAlign, lineHeight != Units.unspecified ? lineHeight : base.lineHeight);
    }

    public final TextStyle merge(TextStyle other) {
        if (other == null) {
            // A null style gives a new object with the same values, where Compose returns this
            // style itself.
            return copyWith(this, ColorUtils.unspecified, Units.unspecified, null, Units.unspecified, 0, Units.unspecified, 0);
        }
        TextStyle merged = copyWith(this, other.color, other.fontSize, other.fontWeight, other.letterSpacing, other.textAlign,
                other.lineHeight, 0);
        return other.fontFamily == null ? merged : new TextStyle(merged.color, merged.fontSize, merged.fontWeight,
                other.fontFamily, merged.letterSpacing, merged.textAlign, merged.lineHeight);
    }
}
