// Stands in for kotlin.Result.Failure (internal in kotlin-stdlib): holds the exception of a failed call.
package unnamed;

public class gu0 implements ResultFailure {
    public final Throwable exception;

    public gu0(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final Throwable exception() {
        return exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
