// Stands in for Compose's KeyboardActions, a text field argument that is passed along and not read here.
package unnamed;

public interface KeyboardActions {
}
