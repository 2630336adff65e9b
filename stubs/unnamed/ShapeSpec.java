// Stands in for Compose's VisualTransformation (ScreenContent's name). See ug1.
package unnamed;

public interface ShapeSpec extends ug1 {
}
