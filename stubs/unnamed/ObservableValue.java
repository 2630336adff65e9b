// Stands in for the Compose runtime's MutableState under another name; see ObservableState.
package unnamed;

public interface ObservableValue extends WritableState {
}
