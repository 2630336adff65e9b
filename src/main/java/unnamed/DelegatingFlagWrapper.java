/*
 * Wraps another FlagController, forwarding perform, isDelegateEnabled and scaleValue to it
 * unchanged while answering the two flag getters from its own values. Each flag is a ComputedValue
 * that StateFactory derives from a FlagLambda over the owner, with index 0 for the first flag and
 * 1 for the second. Both getters cast the current value to Boolean before unboxing it.
 */
package unnamed;

public final class DelegatingFlagWrapper implements FlagController {
    public final FlagController delegate;
    public final ComputedValue firstFlag;
    public final ComputedValue secondFlag;

    public DelegatingFlagWrapper(FlagController delegate, FlagOwner owner) {
        this.delegate = delegate;
        this.firstFlag = StateFactory.derived(new FlagLambda(owner, 0));
        this.secondFlag = StateFactory.derived(new FlagLambda(owner, 1));
    }

    @Override
    public final boolean getSecondFlag() {
        return ((Boolean) this.secondFlag.getValue()).booleanValue();
    }

    @Override
    public final Object perform(PerformPriority priority, PerformBlock block, ContinuationBase continuation) {
        return this.delegate.perform(priority, block, continuation);
    }

    @Override
    public final boolean isDelegateEnabled() {
        return this.delegate.isDelegateEnabled();
    }

    @Override
    public final boolean getFirstFlag() {
        return ((Boolean) this.firstFlag.getValue()).booleanValue();
    }

    @Override
    public final float scaleValue(float scaleFactor) {
        return this.delegate.scaleValue(scaleFactor);
    }
}
