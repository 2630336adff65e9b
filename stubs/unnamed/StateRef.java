// Stands in for the Compose runtime's State under another name; see ReadableState.
package unnamed;

public interface StateRef extends ReadableState {
}
