// Stands in for the listener an Operation may report to (no member is called).
package unnamed;

public interface RouteListener {
}
