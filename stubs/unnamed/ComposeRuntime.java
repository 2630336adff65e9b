// Stands in for Compose runtime and UI entry points the cards call by this name.
package unnamed;

public final class ComposeRuntime {
    // rememberComposableLambda
    public static ComposeBlock composableLambda(int key, kotlin.jvm.functions.Function2 block, Composer composer) {
        return ComposeBlock.remember(key, block, composer);
    }

    // background(color, shape) (see s4.j).
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return s4.j(modifier, color, shape);
    }

    // padding(horizontal, vertical)$default (see s4.K).
    public static Modifier padded(Modifier modifier, float horizontal, float vertical, int mask) {
        return s4.K(modifier, horizontal, vertical, mask);
    }
}
