// Stands in for Compose's background, padding and clickable modifiers. Masks are the $default bits:
// a set bit means that argument was left out.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class s4 {
    // background(color, shape)
    public static Modifier j(Modifier modifier, long color, Object shape) {
        return ModifierElement.with(modifier, "background", color, shape);
    }

    // padding(all)
    public static Modifier I(Modifier modifier, float all) {
        return ModifierElement.with(modifier, "padding", all, all, all, all);
    }

    // padding(horizontal, vertical)
    public static Modifier J(Modifier modifier, float horizontal, float vertical) {
        return ModifierElement.with(modifier, "padding", horizontal, vertical, horizontal, vertical);
    }

    public static Modifier K(Modifier modifier, float horizontal, float vertical, int mask) {
        return J(modifier, (mask & 1) != 0 ? 0F : horizontal, (mask & 2) != 0 ? 0F : vertical);
    }

    // padding(start, top, end, bottom); the caller's bottom (a constant) is not passed: 6 dp.
    public static Modifier L(Modifier modifier, float start, float top, float end, int mask) {
        return ModifierElement.with(modifier, "padding", (mask & 1) != 0 ? 0F : start, (mask & 2) != 0 ? 0F : top,
                (mask & 4) != 0 ? 0F : end, 6F);
    }

    // clickable(enabled, onClickLabel, onClick); enabled defaults to true.
    public static Modifier s(Modifier modifier, boolean enabled, String label, Function0 onClick, int mask) {
        // The label is dropped, unlike Compose, which uses it as the click action's label.
        return ModifierElement.with(modifier, "clickable", (mask & 1) != 0 || enabled, onClick);
    }
}
