// Stands in for Compose's holder pairing default values with a text-layout callback.
package unnamed;

public final class CallbackHolder {
    public final Object defaults;
    public final MeasureCallback callback;

    public CallbackHolder(Object defaults, MeasureCallback callback) {
        this.defaults = defaults;
        this.callback = callback;
    }
}
