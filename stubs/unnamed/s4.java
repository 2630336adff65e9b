// Stands in for Compose's background, padding and clickable modifiers. Masks are the $default bits:
// a set bit means that argument was left out.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class s4 {
    // background(color, shape)
    public static qe0 j(qe0 modifier, long color, Object shape) {
        return ne0.with(modifier, "background", color, shape);
    }

    // padding(all)
    public static qe0 I(qe0 modifier, float all) {
        return ne0.with(modifier, "padding", all, all, all, all);
    }

    // padding(horizontal, vertical)
    public static qe0 J(qe0 modifier, float horizontal, float vertical) {
        return ne0.with(modifier, "padding", horizontal, vertical, horizontal, vertical);
    }

    public static qe0 K(qe0 modifier, float horizontal, float vertical, int mask) {
        return J(modifier, (mask & 1) != 0 ? 0F : horizontal, (mask & 2) != 0 ? 0F : vertical);
    }

    // padding(start, top, end, bottom); the caller's bottom (a constant) is not passed: 6 dp.
    public static qe0 L(qe0 modifier, float start, float top, float end, int mask) {
        return ne0.with(modifier, "padding", (mask & 1) != 0 ? 0F : start, (mask & 2) != 0 ? 0F : top,
                (mask & 4) != 0 ? 0F : end, 6F);
    }

    // clickable(enabled, onClickLabel, onClick); enabled defaults to true.
    public static qe0 s(qe0 modifier, boolean enabled, String label, Function0 onClick, int mask) {
        return ne0.with(modifier, "clickable", (mask & 1) != 0 || enabled, onClick);
    }
}
