/*
 * An outcome holding the server's error, which may be null.
 */
package unnamed;

/** The device could not be released at the server; error is null when it was not reached. */
public final class LinkAction extends DeleteOutcome {
    public final ErrorState error;

    public LinkAction(ErrorState error) {
        this.error = error;
    }
}
