// Stands in for kotlin.jvm.internal.Intrinsics checks (and the CLOSED symbol of kotlinx's linked list),
// as the files name them; kotlin-stdlib does the work.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    public static final Object CLOSED = new Object();

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void uninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    // Compose's DpSize(width, height): both dp values packed into one long.
    public static long requireSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    // emoji2's DefaultEmojiCompatConfig.create
    public static FontRequestConfig fontConfigFor(android.content.Context context) {
        return FontRequestConfig.create(context);
    }
}
