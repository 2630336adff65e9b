// Stands in for Compose's VisualTransformation (BulletMaskTransformation's name). See ug1.
package unnamed;

public interface Shape extends ShapeSpec {
}
