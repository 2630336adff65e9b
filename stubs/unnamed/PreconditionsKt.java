// Stands in for compose's requirePrecondition outline: throws IllegalArgumentException(message).
package unnamed;

public final class PreconditionsKt {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
