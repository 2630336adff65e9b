// Stands in for Compose's State as a transformation reads it.
package unnamed;

public interface State {
    Object getValue();
}
