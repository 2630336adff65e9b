// Stands in for androidx.lifecycle.Lifecycle with its LifecycleRegistry: keeps the owner's state and
// tells each observer of every event, on the main thread.
package unnamed;

import java.util.ArrayList;

public class LifecycleHandle {
    /** Gets each event with the owner it happened to. */
    public interface Observer {
        void onEvent(LifecycleProvider owner, LifecycleEvent event);
    }

    private static final LifecycleEvent[] UP = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};

    private final LifecycleProvider owner;
    private final ArrayList<Observer> observers = new ArrayList<>();
    private LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleHandle(LifecycleProvider owner) {
        this.owner = owner;
    }

    public LifecycleState getState() {
        return state;
    }

    /** addObserver: a late observer first gets the events that brought the owner to its state. */
    public void add(Observer observer) {
        observers.add(observer);
        for (int i = 0; i < state.ordinal() - LifecycleState.INITIALIZED.ordinal(); i++) {
            observer.onEvent(owner, UP[i]);
        }
    }

    public void handleEvent(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE, ON_STOP -> state = LifecycleState.CREATED;
            case ON_START, ON_PAUSE -> state = LifecycleState.STARTED;
            case ON_RESUME -> state = LifecycleState.RESUMED;
            case ON_DESTROY -> state = LifecycleState.DESTROYED;
            default -> throw new IllegalArgumentException("ON_ANY must not be sent");
        }
        // Every event reaches the observers even when the state stays the same, and only that
        // event; LifecycleRegistry skips events that change nothing and sends observers the steps
        // between.
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onEvent(owner, event);
        }
    }
}
