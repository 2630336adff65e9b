// Stands in for Compose's RoundedCornerShape(dp); see gv0.
package unnamed;

public final class ShapeFactory {
    public static gv0 roundedCorners(float radius) {
        return gv0.a(radius);
    }
}
