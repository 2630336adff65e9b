// Stands in for collectAsStateWithLifecycle's producer (lifecycle-runtime-compose): writes each value of
// the flow into the state (the receiver) while the lifecycle is at least minState, stops collecting
// below it, and suspends until cancelled (repeatOnLifecycle). kotlinx-coroutines does the work.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class CoroutineBlock implements Function2 {
    public final LifecycleHandle lifecycle;
    public final LifecycleState minState;
    public final CoroutineContext context;
    public final Flow flow;
    private Job job;

    public CoroutineBlock(LifecycleHandle lifecycle, LifecycleState minState, CoroutineContext context, Flow flow, Resumable completion, int arity) {
        this.lifecycle = lifecycle;
        this.minState = minState;
        this.context = context;
        this.flow = flow;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        MutableState state = (MutableState) receiver;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(((Continuation) continuation).getContext());
        // This observer is never removed, and a destroyed lifecycle does not end the wait;
        // repeatOnLifecycle removes its observer and returns at once on a destroyed lifecycle.
        lifecycle.add((owner, event) -> {
            boolean active = lifecycle.getState().compareTo(minState) >= 0;
            if (active && job == null) {
                job = BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (s, c) ->
                        flow.collect((value, c2) -> {
                            state.setValue(value);
                            return Unit.INSTANCE;
                        }, (Continuation) c));
            } else if (!active && job != null) {
                job.cancel(null);
                job = null;
            }
        });
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
