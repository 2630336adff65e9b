// Stands in for a Compose callback type kept by a settings holder (marker).
package unnamed;

public interface vf {
}
