/*
 * Catch-all failure of request; reason reads "null" when the exception had no message.
 */
package unnamed;

/**
 * The server could not be reached or gave no usable reply; reason says why.
 */
public final class ApiErrorUnreachable extends ApiResult {
    public final String reason;

    public ApiErrorUnreachable(String reason) {
        this.reason = reason;
    }
}
