// Stands in for the CLOSED symbol of kotlinx's linked list and two helpers the files call under this
// name (below).
package unnamed;

public final class Preconditions {
    public static final Object CLOSED = new Object();

    // Compose's DpSize(width, height): both dp values packed into one long.
    public static long requireSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    // emoji2's DefaultEmojiCompatConfig.create
    public static FontRequestConfig fontConfigFor(android.content.Context context) {
        return FontRequestConfig.create(context);
    }
}
