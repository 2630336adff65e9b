// Stands in for the state of a timed animation at one moment.
package unnamed;

public interface Environment {
}
