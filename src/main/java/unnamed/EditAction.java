/*
 * A single shared outcome with no data; compare it with the one instance.
 */
package unnamed;

/** The server wants the password before the device can be deleted. */
public final class EditAction extends DeleteOutcome {
    public static final EditAction instance = new EditAction();

    private EditAction() {
    }
}
