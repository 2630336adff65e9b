/*
 * Non-2xx reply from request; when the body lacks them, kind falls back to "http_" plus the
 * status, message to "" and code to null.
 */
package unnamed;

/**
 * An error reply: its status and the body's kind (such as "signed_out"), message and optional code.
 */
public final class ApiErrorWithKind extends ApiResult {
    public final int status;
    public final String kind;
    public final String message;
    public final String code;

    public ApiErrorWithKind(int status, String kind, String message, String code) {
        this.status = status;
        this.kind = kind;
        this.message = message;
        this.code = code;
    }
}
