/*
 * Root of the failure types, with a static float-packing helper.
 */
package unnamed;

/**
 * Why a sign-in, account load or connect failed: a PresetProfileType (the app's own kinds) or a
 * CustomProfileType (a kind the server sent). ContextHelpers.describeError turns it into text.
 */
public abstract class ErrorState {

    /** Compose's Velocity(x, y): x's float bits in the high 32 bits, y's in the low. */
    public static long pack(float x, float y) {
        // y's bits are masked so that a negative y, sign-extended to long, cannot overwrite x's
        // half; pack(1f, 0f) gives 0x3F80000000000000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
