// Stands in for kotlin.jvm.internal.Intrinsics checks and compose's index-error outline; kotlin-stdlib does the work.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void indexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
