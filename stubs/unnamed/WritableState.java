// Stands in for the Compose runtime's MutableState: writing it recomposes; see ObservableState.
package unnamed;

public interface WritableState extends ReadableState {
    void setValue(Object value);
}
