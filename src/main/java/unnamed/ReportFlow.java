/*
 * Wraps a kotlinx MutableStateFlow and forwards every member to it unchanged. Code can hold this
 * type while reads, writes and collection behave exactly as a plain state flow.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The state flow that holds the live ConnectionReport; a kotlinx MutableStateFlow underneath. */
public final class ReportFlow implements MutableStateFlow<Object> {
    private final MutableStateFlow<Object> flow;

    public ReportFlow(Object initial) {
        flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        // Always returns a value, starting with the one given to the constructor.
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        // A state flow keeps only the newest value and skips a value equal to the current one, so
        // a slow collector may miss steps in between.
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        // Sets update only if the current value equals expect, and returns whether it did.
        return flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
