// Stands in for ComponentActivity's posted lambda (kind 1) that binds the back dispatcher from the
// main thread when it was first asked for on another thread.
package unnamed;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final BaseActivity activity;
    public final CallbackDispatcher dispatcher;

    public IndexedTask(int kind, BaseActivity activity, CallbackDispatcher dispatcher) {
        this.kind = kind;
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        activity.readyHooks.add(new DispatcherBinding(dispatcher, activity));
    }
}
