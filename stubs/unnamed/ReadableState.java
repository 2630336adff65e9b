// Stands in for the Compose runtime's State: a value composition reads.
package unnamed;

public interface ReadableState {
    Object getValue();
}
