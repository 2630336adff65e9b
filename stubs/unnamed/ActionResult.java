// Stands in for library helpers the app's files call under this name: compose rememberComposableLambda (rememberBlock).
// Each helper's owner adds its static method here.
package unnamed;

public final class ActionResult {
    private ActionResult() {
    }

    // rememberComposableLambda (see ComposeBlock.remember).
    public static ComposeBlock rememberBlock(int key, kotlin.jvm.functions.Function2 block, Composer composer) {
        return ComposeBlock.remember(key, block, composer);
    }
}
