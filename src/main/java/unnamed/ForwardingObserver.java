/*
 * Passes each event it receives straight to the function held in target, which has to be assigned
 * before the first event arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingObserver extends BaseEventSource implements EventListener {
    public Function1 target;

    @Override
    public final void onEvent(EventPayload eventPayload) {
        this.target.invoke(eventPayload);
    }
}
