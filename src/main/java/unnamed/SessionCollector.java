/*
 * Gives each flow collection an EmitterHolder and runs a CollectAction with it through LockedRun
 * and the instance's single Mutex. Content reads the shared state and renders through the
 * Callbacks only once that state holds an EmitterHolder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionCollector implements FlowCollector {
    public final Callbacks contentRenderer;
    public final Mutex mutex;
    public final MutableState state;

    public SessionCollector(Callbacks callbacks) {
        this.contentRenderer = callbacks;
        this.mutex = new Mutex();
        // Starts as null, so Content draws nothing until an EmitterHolder is stored here.
        this.state = StateFactory.createState(null);
    }

    @Override
    public final Object collect(Emitter emitter, SuspendLambda continuation) {
        EmitterHolder holder = new EmitterHolder(emitter);
        CollectAction action = new CollectAction(this, holder, null, 1);
        Mutex mutex = this.mutex;
        mutex.getClass();
        // The suspension marker is returned as is so the caller suspends. Any completed result
        // becomes Unit.INSTANCE.
        Object result = Coroutines.runScoped(new LockedRun(mutex, action, null, 1), continuation);
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void Content(Function0 content, Composer composer, int changed) {
        composer.startRestartGroup(723898654);
        int dirty = (composer.changed(this) ? 32 : 16) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            EmitterHolder value = (EmitterHolder) this.state.getValue();
            // With no holder yet, Content only registers a restart with ContentUpdate and returns,
            // skipping the restart registration further down.
            if (value == null) {
                ScopeUpdate scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ContentUpdate(this, content, changed, 0);
                    return;
                }
                return;
            }
            // Hands the renderer both the holder and the emitter it wraps, along with the caller's
            // content.
            this.contentRenderer.invoke(value, value.emitter, content, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            // The restart passes the same content and the caller's original flags back to Content.
            scope2.block = new ContentUpdate(this, content, changed, 1);
        }
    }
}
