// Stands in for a Compose value provider read on demand (a () -> T).
package unnamed;

public interface ValueSupplier {
    Object get();
}
