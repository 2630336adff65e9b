/*
 * Single shared stack entry for the signed-out page.
 */
package unnamed;

/** The current profile has no session. */
public final class SignedOutScreen extends ScreenState {
    public static final SignedOutScreen INSTANCE = new SignedOutScreen();

    private SignedOutScreen() {
    }
}
