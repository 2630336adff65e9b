// Stands in for the key type of the Compose runtime's composition-local map (PersistentMap).
package unnamed;

public interface LocalKey {
}
