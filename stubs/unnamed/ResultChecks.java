// Stands in for kotlin.Result.exceptionOrNull over the failure boxes (any ResultFailure).
package unnamed;

public final class ResultChecks {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception() : null;
    }

    public static Throwable errorOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable failureOf(Object result) {
        return exceptionOrNull(result);
    }
}
