// Stands in for Compose's Font(resId, weight) factory.
package unnamed;

public final class FontKt {
    // The style to measure with; this stand-in keeps no measurer defaults, so the style as given.
    public static TextStyle E(TextStyle style, TextMeasurer measurer) {
        return style;
    }

    public static Font d(int resId, FontWeight weight) {
        return new Font(resId, weight);
    }
}
