// Stands in for a callback interface of Compose UI's owner (no members are called).
package unnamed;

public interface Callback {
}
