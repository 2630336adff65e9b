// Stands in for kotlin.Result.exceptionOrNull; see ResultChecks.
package unnamed;

public final class hu0 {
    public static Throwable a(Object result) {
        return ResultChecks.exceptionOrNull(result);
    }
}
