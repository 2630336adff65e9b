// Stands in for the Compose runtime's PersistentCompositionLocalMap (short name vn0); see PersistentMap.
package unnamed;

public interface vn0 {
}
