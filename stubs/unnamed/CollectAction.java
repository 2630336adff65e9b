// Stands in for SessionCollector's collect lambda: makes the holder the collector's current one. It
// never suspends, so it returns Unit at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final SessionCollector collector;
    public final EmitterHolder holder;

    public CollectAction(SessionCollector collector, EmitterHolder holder, Continuation completion, int kind) {
        this.collector = collector;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object continuation) {
        collector.state.setValue(holder);
        return Unit.INSTANCE;
    }
}
