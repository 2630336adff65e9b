// Stands in for WindowInsets' type index: the slot of a type bit (1 -> 0, 2 -> 1, ... 512 -> 9).
package unnamed;

public final class LayoutUtils {
    public static int slotIndex(int typeBit) {
        // Takes any int (0 gives 32, several bits give the lowest one's slot); WindowInsetsCompat
        // throws for anything but a single type.
        return Integer.numberOfTrailingZeros(typeBit);
    }
}
