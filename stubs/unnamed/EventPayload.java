// Stands in for Compose's FocusState, passed along as is.
package unnamed;

public interface EventPayload {
}
