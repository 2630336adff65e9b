// Stands in for Compose's shapes: gv0.a(dp) is RoundedCornerShape(dp), the field gv0.a is CircleShape.
package unnamed;

public final class gv0 {
    public static final gv0 a = new gv0(-1F);

    // Corner radius in dp; negative for a circle.
    public final float radius;

    public gv0(float radius) {
        this.radius = radius;
    }

    public static gv0 a(float radius) {
        return new gv0(radius);
    }
}
