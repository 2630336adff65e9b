// Stands in for Compose's TextStyle (the files also call it eb1, LabelStyle, TypeStyle, ArrangementSpec;
// one chain Arrangement <- TypeStyle <- LabelStyle <- eb1 <- ArrangementSpec, and every style made here
// is an ArrangementSpec). Colours are packed longs (ColorUtils), sizes TextUnit longs (Units).
package unnamed;

public class Arrangement {
    public static final ArrangementSpec DEFAULT = new ArrangementSpec(ColorUtils.unspecified, Units.unspecified, null, null,
            Units.unspecified, 0, Units.unspecified);

    public final long color;
    public final long fontSize;
    public final Brush fontWeight;
    public final vx fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    public Arrangement(long color, long fontSize, Brush fontWeight, vx fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    public final long color() {
        return color;
    }

    // The given values that are specified replace this style's.
    public static ArrangementSpec copyWith(Arrangement base, long color, long fontSize, Brush fontWeight, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        return new ArrangementSpec(color != ColorUtils.unspecified ? color : base.color,
                fontSize != Units.unspecified ? fontSize : base.fontSize, fontWeight != null ? fontWeight : base.fontWeight,
                base.fontFamily, letterSpacing != Units.unspecified ? letterSpacing : base.letterSpacing,
                textAlign != 0 ? textAlign : base.textAlign, lineHeight != Units.unspecified ? lineHeight : base.lineHeight);
    }

    public final ArrangementSpec merge(Arrangement other) {
        if (other == null) {
            return copyWith(this, ColorUtils.unspecified, Units.unspecified, null, Units.unspecified, 0, Units.unspecified, 0);
        }
        ArrangementSpec merged = copyWith(this, other.color, other.fontSize, other.fontWeight, other.letterSpacing, other.textAlign,
                other.lineHeight, 0);
        return other.fontFamily == null ? merged : new ArrangementSpec(merged.color, merged.fontSize, merged.fontWeight,
                other.fontFamily, merged.letterSpacing, merged.textAlign, merged.lineHeight);
    }
}
