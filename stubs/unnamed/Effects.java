// Stands in for Compose runtime and UI entry points: SideEffect, DisposableEffect
// and materializing a modifier.
package unnamed;

public final class Effects {
    // SideEffect: runs after the pass.
    public static void j(kotlin.jvm.functions.Function0 effect, Composer composer) {
        composer.sideEffects.add(effect::invoke);
    }

    // DisposableEffect(key): effect runs when remembered; what it returns (a Function0 or null) runs when
    // the key changes or the effect leaves the composition.
    public static void f(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        boolean changed = composer.f(key);
        Object held = composer.L();
        if (changed || held == ck.a) composer.f0(new Disposable(effect));
    }

    // materialize: a modifier is already what the node setter applies.
    public static Modifier C(Composer composer, Modifier modifier) {
        return modifier;
    }

    private static final class Disposable implements RememberObserver {
        private final kotlin.jvm.functions.Function1 effect;
        private Object onDispose;

        Disposable(kotlin.jvm.functions.Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            // The effect gets null as its scope, where DisposableEffect passes a
            // DisposableEffectScope; only a Function0 result runs on disposal, not a
            // DisposableEffectResult.
            onDispose = effect.invoke(null);
        }

        @Override
        public void onForgotten() {
            if (onDispose instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) onDispose).invoke();
        }
    }
}
