// Stands in for Compose's size modifiers: a = fillMaxWidth(), b = height, c = heightIn(min), e = size,
// i = width (sizes in dp).
package unnamed;

public final class t21 {
    public static final qe0 a = ne0.with(ne0.a, "fillWidth");

    public static qe0 b(qe0 modifier, float height) {
        return ne0.with(modifier, "height", height);
    }

    public static qe0 c(qe0 modifier, float minHeight) {
        return ne0.with(modifier, "minHeight", minHeight);
    }

    public static qe0 e(float size) {
        return ne0.with(ne0.a, "size", size);
    }

    public static qe0 i(float width) {
        return ne0.with(ne0.a, "width", width);
    }
}
