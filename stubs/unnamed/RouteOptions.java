// Stands in for the remember manager an Operation may report to (no member is called).
package unnamed;

public interface RouteOptions {
}
