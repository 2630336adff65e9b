// Stands in for the suspend lambda { mutex.withLock { action() } }: waits for the kotlinx mutex, runs
// the action, then unlocks. kotlin's SuspendLambda and kotlinx's Mutex do the coroutine work.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LockedRun extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Mutex mutex;
    public final CollectAction action;
    private int label;

    public LockedRun(Mutex mutex, CollectAction action, Continuation completion, int kind) {
        super(2, completion);
        this.mutex = mutex;
        this.action = action;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new LockedRun(mutex, action, completion, 1);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new LockedRun(mutex, action, (Continuation) completion, 1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (mutex.lock.lock(null, this) == suspended) return suspended;
        }
        try {
            return action.invoke(this);
        } finally {
            mutex.lock.unlock(null);
        }
    }
}
