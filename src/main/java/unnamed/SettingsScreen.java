/*
 * Single shared stack entry for the settings page.
 */
package unnamed;

/** Language, system settings and the diagnostic report. */
public final class SettingsScreen extends ScreenState {
    public static final SettingsScreen INSTANCE = new SettingsScreen();

    private SettingsScreen() {
    }
}
