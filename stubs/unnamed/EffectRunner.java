// Stands in for Compose runtime and UI entry points under this name: SideEffect, BackHandler and
// materializing a modifier.
package unnamed;

public final class EffectRunner {
    // SideEffect; see Effects.j.
    public static void run(kotlin.jvm.functions.Function0 effect, Composer composer) {
        Effects.j(effect, composer);
    }

    // materialize; see Effects.C.
    public static Modifier resolve(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier rememberValue(Composer composer, Modifier modifier) {
        return modifier;
    }

    // BasicText: a TextView node showing text in style; overflow and line limits are not kept.
    public static void renderText(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap, int maxLines,
            int minLines, Composer composer, int changed, int changed1) {
        UiNodes.leaf(composer, UiNodes.TEXT, modifier == null ? ModifierElement.a : modifier, style, text);
    }

    // BackHandler: one back-dispatcher entry while in the composition; each pass sets whether it is on and
    // what it runs.
    public static void handleBack(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer) {
        Object held = composer.L();
        if (held == ck.a) {
            held = new BackEntry(((BaseActivity) composer.context).getOnBackPressedDispatcher());
            composer.f0(held);
        }
        CallbackDispatcher.Entry entry = ((BackEntry) held).entry;
        // Here enabled changes during composition; BackHandler sets it in a SideEffect after the
        // pass.
        entry.enabled = enabled;
        entry.action = onBack::invoke;
    }

    private static final class BackEntry implements RememberObserver {
        private final CallbackDispatcher dispatcher;
        final CallbackDispatcher.Entry entry = new CallbackDispatcher.Entry(false, null);

        BackEntry(CallbackDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onRemembered() {
            // BackHandler registers through the lifecycle owner, so its entry is active only while
            // started; here the entry is added outright.
            dispatcher.add(entry);
        }

        @Override
        public void onForgotten() {
            dispatcher.remove(entry);
        }
    }
}
