// Stands in for the Compose runtime's MutableState under its short name; see ObservableState.
package unnamed;

public interface zd1 extends WritableState {
}
