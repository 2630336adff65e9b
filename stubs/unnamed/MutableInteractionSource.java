// Stands in for Compose's MutableInteractionSource, a text field argument that is passed along and not read here.
package unnamed;

public interface MutableInteractionSource {
}
