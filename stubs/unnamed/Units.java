// Stands in for Compose's TextUnit: a packed long, 0 when unspecified, else (1 << 32) | float bits of sp.
package unnamed;

public final class Units {
    /**
     * Compose's unspecified TextUnit keeps NaN in its low bits, while this one is plain 0.
     */
    public static final long unspecified = 0L;

    public static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
