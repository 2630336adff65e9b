// Stands in for a Compose text-layout result callback type (marker).
package unnamed;

public interface tp {
}
