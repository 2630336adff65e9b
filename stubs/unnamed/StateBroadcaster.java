// Stands in for androidx.navigationevent's DirectNavigationEventInput, the input ComponentActivity adds
// to its navigation event dispatcher (BaseActivity.observers()). Back presses reach the app through
// CallbackDispatcher instead.
package unnamed;

public final class StateBroadcaster {
}
