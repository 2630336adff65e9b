// Stands in for Compose's pointer-input block scope: the node's scope plus the calling coroutine's
// context; release() cancels what the block left running in that context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class OvScope {
    public final Scope scope;
    public final CoroutineContext context;

    public OvScope(Scope scope, CoroutineContext context) {
        this.scope = scope;
        this.context = context;
    }

    public void release() {
        JobKt.cancelChildren(context, null);
    }
}
