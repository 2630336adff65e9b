// Stands in for Compose's KeyboardOptions, a text field argument that is passed along and not read here.
package unnamed;

public interface m70 {
}
