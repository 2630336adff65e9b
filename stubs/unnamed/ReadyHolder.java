// Stands in for Compose's ImmutableBool: a state whose value never changes (the emoji font already
// loaded).
package unnamed;

public final class ReadyHolder implements MutableState {
    private final boolean value;

    public ReadyHolder(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException("read-only state");
    }
}
