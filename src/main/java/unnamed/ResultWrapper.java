/*
 * Marks a failed account load, carrying the error or null.
 */
package unnamed;

/** Loading the account failed; error may be null when nothing more is known. */
public final class ResultWrapper extends AccountLoadStep {
    public final ErrorState error;

    public ResultWrapper(ErrorState error) {
        this.error = error;
    }
}
