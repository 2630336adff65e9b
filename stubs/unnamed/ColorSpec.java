// Stands in for Compose's MutableInteractionSource (ScreenContent's name). See xf0.
package unnamed;

public interface ColorSpec extends xf0 {
}
