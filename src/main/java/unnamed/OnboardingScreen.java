/*
 * Single shared stack entry for the onboarding page.
 */
package unnamed;

/** What the app does; continue records consent. */
public final class OnboardingScreen extends ScreenState {
    public static final OnboardingScreen INSTANCE = new OnboardingScreen();

    private OnboardingScreen() {
    }
}
