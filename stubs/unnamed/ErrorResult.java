// Stands in for kotlin.Result.Failure under the name the app's files box a caught throwable with.
package unnamed;

public final class ErrorResult extends gu0 {
    public ErrorResult(Throwable exception) {
        super(exception);
    }
}
