// Stands in for the data source an animation's timed values come from.
package unnamed;

public interface DataSource {
}
