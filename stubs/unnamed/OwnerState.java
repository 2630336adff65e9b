// Stands in for the owner state a Compose UI callback is made for.
package unnamed;

public abstract class OwnerState {
}
