// Stands in for a Compose text-layout callback type (marker).
package unnamed;

public interface MeasureCallback {
}
