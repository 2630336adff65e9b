// Stands in for the Compose runtime's ValueHolder: a value provided for a composition local.
package unnamed;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
