// Stands in for the hashing and toString helpers Compose's data classes use for Color fields.
package unnamed;

public final class ColorFormatter {
    // (hash + the colour's hash) * multiplier
    public static int mixHash(int hash, int multiplier, long color) {
        return (hash + Long.hashCode(color)) * multiplier;
    }

    public static void appendColor(long color, StringBuilder text, String next) {
        text.append(ColorUtils.describe(color));
        text.append(next);
    }

    // As a layout's position calculator (pointer input): the host sits at the screen origin, so a
    // screen position is already local.
    public long toLocal(long screenPosition) {
        return screenPosition;
    }
}
