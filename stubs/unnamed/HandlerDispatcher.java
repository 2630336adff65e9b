// Stands in for kotlinx.coroutines.android.HandlerContext (a dispatcher on a Handler);
// kotlinx-coroutines-android does the work.
package unnamed;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class HandlerDispatcher {
    public final kotlinx.coroutines.android.HandlerDispatcher dispatcher;

    public HandlerDispatcher(Handler handler) {
        dispatcher = HandlerDispatcherKt.from(handler);
    }
}
