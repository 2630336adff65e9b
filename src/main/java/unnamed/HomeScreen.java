/*
 * A stateless screen marker; every use shares the single INSTANCE.
 */
package unnamed;

/** Connection status, sites and the connect button. */
public final class HomeScreen extends ScreenState {
    public static final HomeScreen INSTANCE = new HomeScreen();

    private HomeScreen() {
    }
}
