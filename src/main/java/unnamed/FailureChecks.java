/*
 * Classifies a problem as recoverable from its type and its server code.
 */
package unnamed;

/**
 * Whether trying the connection again can get past a problem. A session the server ended, a device
 * it removed or a password it wants changed needs the user to sign in again first.
 */
public final class FailureChecks {
    public static final boolean isRecoverable(ErrorState problem) {
        // Any other type, including null, counts as recoverable.
        if (!(problem instanceof CustomProfileType)) {
            return true;
        }
        String code = ((CustomProfileType) problem).code;
        // code must be non-null. For example, "disabled" gives true and "signed_out" gives false.
        return !code.equals("signed_out") && !code.equals("pc_removed") && !code.equals("bad_credentials") && !code.equals("must_change_password");
    }
}
