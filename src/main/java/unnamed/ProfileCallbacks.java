/*
 * Sends one-argument events from the home list and the drawer to the activity, choosing by kind.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument callbacks of the activity: kind 0 opens a site of the home list, 1 picks a profile in the drawer. */
public final class ProfileCallbacks implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public ProfileCallbacks(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            // Kind 0 requires value to be a SiteEntry; a SiteDetailScreen for its siteId is pushed
            // onto the screen stack.
            activity.pushScreen(new SiteDetailScreen(((SiteEntry) value).siteId));
            return Unit.INSTANCE;
        }
        // the drawer closes and the connect dialog asks before switching
        activity.setDrawerOpen(false);
        // Any kind other than 0 stores the picked value as the pending connect request.
        activity.pendingConnect.setValue(value);
        return Unit.INSTANCE;
    }
}
