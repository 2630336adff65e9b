// Stands in for Compose's cursor Brush, a text field argument that is passed along and not read here.
package unnamed;

public interface Brush {
}
