/*
 * Holds a server-named failure as three immutable strings; describeError reads code and message,
 * and FailureChecks reads code, which must be non-null.
 */
package unnamed;

/**
 * A failure the server named: code is its kind (such as "signed_out"), message its text, detail
 * its optional extra code.
 */
public final class CustomProfileType extends ErrorState {
    public final String code;
    public final String message;
    public final String detail;

    public CustomProfileType(String code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }
}
