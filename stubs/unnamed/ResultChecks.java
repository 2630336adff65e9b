// Stands in for kotlin's createFailure and Result.exceptionOrNull, which the Kotlin file can't reach
// (createFailure is internal to kotlin-stdlib) and Java can't call by their compiled names.
package unnamed;

import kotlin.Result;

public final class ResultChecks {
    public static Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
