// Stands in for kotlinx.coroutines.CoroutineScopeKt.coroutineScope (kotlinx-coroutines does the work).
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

public final class Coroutines {
    public static Object runScoped(kotlin.jvm.functions.Function2 block, SuspendLambda continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    // Compose's CompositionLocalProvider, filed under this name: content runs with the value provided.
    public static void provideLocal(LocalProvider.Provided value, ComposableLambda content, Composer composer, int changed) {
        composer.provide(value, content, changed);
    }
}
