/*
 * Dispatches the activity's composable pieces by kind. The root pass wraps the screen in AppTheme
 * by creating another instance of kind 4, and the restart instances re-enter renderScreen or
 * renderOverlays.
 */
package unnamed;

import app.vpn.mobile.R;
import app.vpn.mobile.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's composable blocks, chosen by kind: 0 the home page's button that opens the profile
 * drawer, 1 and 3 re-run renderScreen and renderOverlays for their restart scopes, 2 the root
 * content (the theme around the screen), 4 the screen inside the theme.
 */
public final class MainLambda implements Function2, ComposableLambda {
    public final MainActivity activity;
    public final int changed;
    public final int kind;

    public MainLambda(MainActivity activity, int kind) {
        // Without a changed value, the flags start at 0.
        this(activity, 0, kind);
    }

    public MainLambda(MainActivity activity, int changed, int kind) {
        this.activity = activity;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                UiComponents.LinkButton(0, 4, new MainActionRunner(activity, 27), (Composer) composer, null,
                        activity.getString(R.string.profiles_open), false);
                break;
            case 1:
                // Restart scopes pass the stored changed flags with the low bit set, as the other
                // restart lambdas do.
                activity.renderScreen(changed | 1, (Composer) composer);
                break;
            case 2:
                // Each pass of the root content creates a new kind-4 instance.
                UiComponents.AppTheme(new MainLambda(activity, 4), (Composer) composer, 0);
                break;
            case 3:
                activity.renderOverlays(changed | 1, (Composer) composer);
                break;
            default:
                // Kind 4 and any kind not listed render the screen with flags 0.
                activity.renderScreen(0, (Composer) composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
