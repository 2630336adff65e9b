/*
 * Singleton screen marker; the private constructor keeps INSTANCE the only value.
 */
package unnamed;

/** The server wants a new password before the account can be used. */
public final class ChangePasswordScreen extends ScreenState {
    public static final ChangePasswordScreen INSTANCE = new ChangePasswordScreen();

    private ChangePasswordScreen() {
    }
}
