package unnamed;

/** The edit signed in, and the server wants a new password. */
public final class MustChangePassword extends Step {
    public static final MustChangePassword INSTANCE = new MustChangePassword();

    private MustChangePassword() {
    }
}
