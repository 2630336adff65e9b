// Stands in for the Compose runtime's PersistentCompositionLocalMap interface; see PersistentMap.
package unnamed;

public interface MapInterface extends vn0 {
}
