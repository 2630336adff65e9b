/*
 * Singleton DeleteOutcome for a removed profile; instance is its only value.
 */
package unnamed;

/** The profile was removed. */
public final class ConnectedAction extends DeleteOutcome {
    public static final ConnectedAction instance = new ConnectedAction();

    private ConnectedAction() {
    }
}
