/*
 * A stateless screen marker; its private constructor leaves INSTANCE as the only one, so comparing
 * by identity is enough.
 */
package unnamed;

/** Language choice and consent, shown until consent is given. */
public final class ConsentScreen extends ScreenState {
    public static final ConsentScreen INSTANCE = new ConsentScreen();

    private ConsentScreen() {
    }
}
