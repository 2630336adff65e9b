/*
 * Runs when the edit page is saved. It checks the pending endpoint through the core, then either
 * shows the refusal code as status text or starts ProfileEditTask on the activity's worker with
 * the checked endpoint and the password.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Save of the edit page, given the password: the endpoint is checked by the core first, and a
 * refused endpoint only sets the status text.
 */
public final class EditSaveHandler implements Function1 {
    public final MainActivity activity;
    public final ProfileItem profile;
    public final PendingProfile pending;
    public final int kind;

    public EditSaveHandler(MainActivity activity, ProfileItem profile, PendingProfile pending, int kind) {
        this.activity = activity;
        this.profile = profile;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object password) {
        Pair checked = EndpointHelpers.validate(pending.endpoint, new FunctionRef2(2, CoreApi.INSTANCE,
                CoreApi.class, "call", "call(Ljava/lang/String;Lorg/json/JSONObject;)Lorg/json/JSONObject;", 0, 0, 3));
        // details is null exactly when the core refused the endpoint; the error code is then in
        // second.
        FormDetails details = (FormDetails) checked.getFirst();
        if (details == null) {
            // Example: a failed core call gives "core", which errorText shows through its generic
            // error_code text.
            activity.setStatusText(ContextHelpers.errorText(activity, (String) checked.getSecond()));
            return Unit.INSTANCE;
        }
        activity.setLoading(true);
        // The status text is cleared so that an earlier refusal does not stay next to the loading
        // state.
        activity.setStatusText("");
        activity.worker.execute(new ProfileEditTask(profile, activity, details.base, details.vendor, pending, (String) password));
        return Unit.INSTANCE;
    }
}
