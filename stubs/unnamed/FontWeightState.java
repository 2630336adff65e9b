// Stands in for the state holding the line a dragged selection handle is on.
package unnamed;

public interface FontWeightState extends ReadableState {
}
