// Stands in for Compose's the cursor Brush, a text field argument that is passed along and not read here.
package unnamed;

public interface z31 {
}
