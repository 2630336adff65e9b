// Stands in for the slot writer an Operation moves: updateValue sets the current slot, advanceBy moves on.
package unnamed;

public interface RouteState {
    void updateValue(Object value);

    void advanceBy(int count);
}
