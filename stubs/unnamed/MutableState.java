// Stands in for the Compose runtime's MutableState: writing it recomposes; see ObservableState.
package unnamed;

public interface MutableState extends ReadableState, StateRef {
    void setValue(Object value);
}
