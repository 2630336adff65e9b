// Stands in for Compose's Font(resId, weight) factory.
package unnamed;

public final class ut {
    // The style to measure with; this stand-in keeps no measurer defaults, so the style as given.
    public static TextStyle E(TextStyle style, w70 measurer) {
        return style;
    }

    public static bu0 d(int resId, FontWeight weight) {
        return new bu0(resId, weight);
    }
}
