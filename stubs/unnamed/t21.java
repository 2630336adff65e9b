// Stands in for Compose's size modifiers: a = fillMaxWidth(), b = height, c = heightIn(min), e = size,
// i = width (sizes in dp).
package unnamed;

public final class t21 {
    public static final Modifier a = ModifierElement.with(ModifierElement.a, "fillWidth");

    public static Modifier b(Modifier modifier, float height) {
        return ModifierElement.with(modifier, "height", height);
    }

    public static Modifier c(Modifier modifier, float minHeight) {
        return ModifierElement.with(modifier, "minHeight", minHeight);
    }

    public static Modifier e(float size) {
        return ModifierElement.with(ModifierElement.a, "size", size);
    }

    public static Modifier i(float width) {
        return ModifierElement.with(ModifierElement.a, "width", width);
    }
}
