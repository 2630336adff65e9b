// Stands in for Compose's SoftwareKeyboardController.
package unnamed;

public interface w31 {
}
