/*
 * A stateless screen marker; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

/** Help texts. */
public final class HelpScreen extends ScreenState {
    public static final HelpScreen INSTANCE = new HelpScreen();

    private HelpScreen() {
    }
}
