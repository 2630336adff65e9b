// Stands in for Compose's Color: a boxed value (field value) and its helpers. A colour is a packed long,
// the ARGB int in the high 32 bits (see ag.e); unspecified is 16.
package unnamed;

public class ColorUtils {
    public static final long unspecified = 16L;

    public final long value;

    public ColorUtils(long value) {
        this.value = value;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    // The $stable marker Compose reads for Color; stable.
    public static final int STABLE = 0;

    // Color equality (the packed values).
    public static boolean sameColor(long first, long second) {
        return first == second;
    }

    /**
     * Prints Color(#AARRGGBB) from the high ARGB bits; Compose's Color.toString prints red, green,
     * blue and alpha floats and the colour space name.
     */
    public static String describe(long color) {
        return String.format("Color(#%08X)", argb(color));
    }
}
