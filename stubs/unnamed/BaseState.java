// Stands in for the base class of Compose's snapshot state records.
package unnamed;

public abstract class BaseState {
}
