// Stands in for the applier an Operation changes: connect puts a node under a parent.
package unnamed;

public interface RouteBuilder {
    void connect(Object parent, Object child);
}
