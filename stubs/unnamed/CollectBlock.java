// Stands in for produceState's effect body (compose runtime): runs the producer with the state as its
// receiver, in the coroutine the effect launched.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CollectBlock implements Function2 {
    public final Function2 producer;
    public final ReadableState state;

    public CollectBlock(Function2 producer, ReadableState state, Resumable completion, int arity) {
        this.producer = producer;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is unused, and the producer gets the state itself, not the
        // ProduceStateScope that produceState gives it.
        return producer.invoke(state, continuation);
    }
}
