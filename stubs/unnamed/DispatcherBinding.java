// Stands in for ComponentActivity.addObserverForBackInvoker's observer: once the activity is created,
// its window's back dispatcher (API 33) is bound to the back dispatcher.
package unnamed;

public final class DispatcherBinding implements LifecycleHandle.Observer {
    public final CallbackDispatcher dispatcher;
    public final BaseActivity activity;

    public DispatcherBinding(CallbackDispatcher dispatcher, BaseActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onEvent(LifecycleProvider owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            dispatcher.bind(activity.getOnBackInvokedDispatcher());
        }
    }
}
