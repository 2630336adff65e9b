// Stands in for a Compose text measurer type (marker).
package unnamed;

public interface TextMeasurer {
}
