// Stands in for library helpers the app's files call under this name: kotlin listOf (asList/oneOf), the Rect number format, compose updateChangedFlags and Spacer.
// Each helper's owner adds its static method here.
package unnamed;

public final class ComposeFormatter {
    private ComposeFormatter() {
    }

    // kotlin listOf(vararg) (for TunnelService).
    public static java.util.List oneOf(Object[] items) {
        return java.util.Arrays.asList(items);
    }

    // Compose's Float.toStringAsFixed(1), the number format of Rect.toString.
    public static String format(float value) {
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }

    // updateChangedFlags (see kt.N).
    public static int updateFlags(int flags) {
        return kt.N(flags);
    }

    // Spacer(modifier) (see kt.e).
    public static void spacer(Composer composer, Modifier modifier) {
        kt.e(composer, modifier);
    }

    // kotlin's listOf(vararg) / arrayOf(...).asList().
    public static java.util.List asList(Object[] items) {
        return java.util.Arrays.asList(items);
    }
}
