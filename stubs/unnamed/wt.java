// Stands in for Compose helpers under the short name wt: mutableStateOf and the node setters.
package unnamed;

public final class wt {
    // mutableStateOf
    public static ObservableState z(Object value) {
        return new ObservableState(value);
    }

    // Updater.set; see StateFactory.set.
    public static void L(Object key, Composer composer, Object value) {
        // This applies the value on every call, while Compose's Updater.set applies it only when
        // it changes.
        composer.set(value);
    }

    // Updater.reconcile; see StateFactory.setDefault.
    public static void H(Composer composer, Object key) {
    }

    // Int.sp and Double.sp (see Units).
    public static long v(int value) {
        return Units.sp(value);
    }

    public static long u(double value) {
        return Units.sp((float) value);
    }
}
