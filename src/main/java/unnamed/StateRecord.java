/*
 * Holds an enabled flag and a node; getSelf returns this for every observer.
 */
package unnamed;

public final class StateRecord extends BaseEventSource implements StateSource {
    public boolean enabled;
    public StateNode node;

    @Override
    public final Object getSelf(Object observer) {
        return this;
    }
}
