/*
 * When invoked, flips the pending profile's endpoint kind between "ws" and "own" and clears the
 * status text.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The edit page's switch between a workspace address and an own server. */
public final class EditActionHandler implements Function0 {
    public final int kind;
    public final MainActivity activity;
    public final PendingProfile pending;

    public EditActionHandler(int kind, MainActivity activity, PendingProfile pending) {
        this.kind = kind;
        this.activity = activity;
        this.pending = pending;
    }

    @Override
    public Object invoke() {
        ObservableState endpointKind = pending.endpoint.kind;
        // Any value other than "ws", including null, becomes "ws".
        endpointKind.setValue("ws".equals(endpointKind.getValue()) ? "own" : "ws");
        // Clears any status error that belonged to the form shown before the switch.
        activity.setStatusText("");
        return Unit.INSTANCE;
    }
}
