/*
 * Singleton screen marker; the private constructor keeps INSTANCE the only value.
 */
package unnamed;

/** Version and links. */
public final class AboutScreen extends ScreenState {
    public static final AboutScreen INSTANCE = new AboutScreen();

    private AboutScreen() {
    }
}
