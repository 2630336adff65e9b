// Stands in for Compose runtime and UI entry points under this name: SideEffect and materializing a modifier.
package unnamed;

public final class EffectRunner {
    // SideEffect; see md1.j.
    public static void run(kotlin.jvm.functions.Function0 effect, i00 composer) {
        md1.j(effect, composer);
    }

    // materialize; see md1.C.
    public static qe0 resolve(i00 composer, qe0 modifier) {
        return modifier;
    }

    public static Alignment rememberValue(i00 composer, Alignment modifier) {
        return modifier;
    }

    // BasicText: a TextView node showing text in style (helper ui); overflow and line limits are not kept.
    public static void renderText(String text, Alignment modifier, Arrangement style, int overflow, boolean softWrap, int maxLines,
            int minLines, i00 composer, int changed, int changed1) {
        UiNodes.leaf(composer, UiNodes.TEXT, modifier == null ? ne0.a : modifier, style, text);
    }
}
