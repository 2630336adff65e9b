/*
 * A Step that carries the failure's ErrorState for the status text.
 */
package unnamed;

/** The edit failed; message is the problem shown as status text. */
public final class Failure extends Step {
    public final ErrorState message;

    public Failure(ErrorState message) {
        this.message = message;
    }
}
