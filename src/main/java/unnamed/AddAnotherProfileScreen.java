/*
 * Singleton screen marker; the private constructor leaves INSTANCE as the only value.
 */
package unnamed;

/** Sign-in form for a further profile, pushed from the drawer. */
public final class AddAnotherProfileScreen extends ScreenState {
    public static final AddAnotherProfileScreen INSTANCE = new AddAnotherProfileScreen();

    private AddAnotherProfileScreen() {
    }
}
