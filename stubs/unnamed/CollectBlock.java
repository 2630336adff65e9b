// Stands in for produceState's effect body (compose runtime): runs the producer with the state as its
// receiver, in the coroutine the effect launched.
package unnamed;

public final class CollectBlock implements Callback2 {
    public final Callback2 producer;
    public final ReadableState state;

    public CollectBlock(Callback2 producer, ReadableState state, Resumable completion, int arity) {
        this.producer = producer;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return producer.invoke(state, continuation);
    }
}
