/*
 * A Step carrying the ErrorInfo that explains why the edit was refused.
 */
package unnamed;

/** The core refused the edit, for example because another profile has the same account. */
public final class Conflict extends Step {
    public final ErrorInfo error;

    public Conflict(ErrorInfo error) {
        this.error = error;
    }
}
