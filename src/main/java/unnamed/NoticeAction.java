/*
 * An outcome holding the ErrorState of the failed sign-in.
 */
package unnamed;

/** Signing in for the delete failed. */
public final class NoticeAction extends DeleteOutcome {
    public final ErrorState error;

    public NoticeAction(ErrorState error) {
        this.error = error;
    }
}
