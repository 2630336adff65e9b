// Stands in for Compose's FocusEventModifierNode: a node told of every focus change.
package unnamed;

public interface EventListener {
    void onEvent(EventPayload focusState);
}
