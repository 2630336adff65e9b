/*
 * Sends JSON to the core's profile function as text and parses the reply back, turning any failure
 * into an error reply; invokeRef lets the same call be passed around as a reference.
 */
package unnamed;

import app.vpn.mobile.core.Core;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON calls into the core's profile ops. A failed call or an unparsable reply gives {"err":"core"}. */
public final class CoreApi implements RefReceiver {
    public static final CoreApi INSTANCE = new CoreApi();

    private CoreApi() {
    }

    public static JSONObject call(String op, JSONObject input) {
        try {
            // The inner catch takes both a throw from Core.profiles and a reply that does not
            // parse as a JSON object.
            try {
                return new JSONObject(Core.profiles(op, input.toString()));
            } catch (Throwable e) {
                return new JSONObject().put("err", "core");
            }
        } catch (JSONException thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invokeRef(String name, Object[] args) {
        // args must be the op string followed by the input object; name is not read.
        return call((String) args[0], (JSONObject) args[1]);
    }

    // rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
