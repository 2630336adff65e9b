// Stands in for kotlin.Result.Failure under another name; see gu0.
package unnamed;

public final class ResultImpl extends gu0 {
    public ResultImpl(Throwable exception) {
        super(exception);
    }
}
