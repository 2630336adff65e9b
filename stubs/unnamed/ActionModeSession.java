// Stands in for the request that asked for a text toolbar; close() ends it when none could be shown.
package unnamed;

public final class ActionModeSession {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
