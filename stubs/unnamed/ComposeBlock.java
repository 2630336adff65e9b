// Stands in for the Compose runtime's ComposableLambdaImpl: a remembered composable lambda that runs its
// block in a group keyed by the lambda's key.
package unnamed;

import kotlin.Unit;

public final class ComposeBlock implements Callbacks {
    public final int key;
    public Object block;

    public ComposeBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    // rememberComposableLambda: the same object on every pass, holding the latest block.
    public static ComposeBlock remember(int key, Object block, Composer composer) {
        Object held = composer.L();
        if (held == ck.a) {
            held = new ComposeBlock(key, true, block);
            composer.f0(held);
        }
        ComposeBlock lambda = (ComposeBlock) held;
        lambda.block = block;
        return lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        ((Composer) composer).endReplaceGroup(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object update(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        ((kotlin.jvm.functions.Function5) block).invoke(a, b, c, composer, changed);
        ((Composer) composer).endReplaceGroup(false);
        return Unit.INSTANCE;
    }
}
