// Stands in for the InitCallback Compose's emoji status registers with EmojiCompat: sets its state
// to true once the emoji font has loaded; a failure leaves it false.
package unnamed;

public final class Waiter {
    private final MutableState loaded;
    public final Object owner;

    public Waiter(MutableState loaded, Object owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    public void onInitialized() {
        loaded.setValue(true);
    }

    public void onFailed(Throwable error) {
    }
}
