// Stands in for kotlin.Result.Failure under another name; see gu0.
package unnamed;

public final class FailureResult extends gu0 {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
