// Stands in for the DELETED marker of androidx.collection's sparse arrays: a removed slot.
package unnamed;

public final class Markers {
    public static final Object DELETED = new Object();
}
