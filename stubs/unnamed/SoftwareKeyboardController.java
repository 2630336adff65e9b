// Stands in for Compose's SoftwareKeyboardController.
package unnamed;

public interface SoftwareKeyboardController {
}
