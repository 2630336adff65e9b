/*
 * A stateless screen marker shared through its single INSTANCE.
 */
package unnamed;

/** Sign-in form for the first profile. */
public final class FirstProfileScreen extends ScreenState {
    public static final FirstProfileScreen INSTANCE = new FirstProfileScreen();

    private FirstProfileScreen() {
    }
}
