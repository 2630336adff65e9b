/*
 * Sends a form's endpoint fields to the core's "server_of" op through a function the caller passes
 * in, and splits the JSON reply into either an accepted result or an error code.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/** Checks a form's endpoint with the core. */
public final class EndpointHelpers {
    private EndpointHelpers() {
    }

    /**
     * Asks the core's "server_of" op for the typed text and server URL of the endpoint. Gives
     * (FormDetails, null) when accepted and (null, error code) when not.
     */
    public static Pair validate(ProfileEndpoint endpoint, Function2 call) {
        try {
            // Each field's current value is read at call time, so the check sees what the form
            // holds now.
            JSONObject input = new JSONObject()
                    .put("kind", endpoint.kind.getValue())
                    .put("workspace", endpoint.workspace.getValue())
                    .put("host", endpoint.host.getValue())
                    .put("port", endpoint.port.getValue())
                    .put("base", "service.example");
            // EditSaveHandler passes CoreApi.call here, which answers {"err":"core"} instead of
            // throwing when the core fails.
            JSONObject reply = (JSONObject) call.invoke("server_of", input);
            JSONObject ok = reply.optJSONObject("ok");
            // A reply without an "ok" object is a refusal; if "err" is also missing, optString
            // gives the empty string.
            if (ok == null) return new Pair(null, reply.optString("err"));
            return new Pair(new FormDetails(ok.optString("typed"), ok.optString("server")), null);
        } catch (JSONException thrown) {
            // Only the put calls declare JSONException; rethrow passes it on unchecked and
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // androidx ViewTreeSavedStateRegistryOwner.get: the owner set on the view or its nearest parent, or null.
    public static Object findSavedStateRegistryOwner(android.view.View view) {
        return ViewTreeOwners.find(view, app.vpn.mobile.R.id.view_tree_saved_state_registry_owner);
    }
}
