/*
 * Updates a profile's meta JSONObject in place from a server reply, one field per reply key;
 * invoke takes the meta and returns Unit.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: copies into a profile's meta what a server reply says about it: a client profile gives
 * the peer id and the site count, a sign-in reply the username and must_change_password.
 */
public final class ClientUpdater implements Function1 {
    public final int kind;
    public final JSONObject reply;

    /** account is the caller's account; the update needs only the reply. */
    public ClientUpdater(int kind, JSONObject reply, Object account) {
        this.kind = kind;
        this.reply = reply;
    }

    @Override
    public Object invoke(Object value) {
        JSONObject meta = (JSONObject) value;
        try {
            // Keys missing from the reply leave the meta's old value, except must_change_password,
            // which optBoolean resets to false.
            if (reply.has("id")) meta.put("peer_id", reply.optString("id"));
            if (reply.has("username")) meta.put("username", reply.optString("username"));
            JSONArray sites = reply.optJSONArray("sites");
            // Only the count of sites is kept: a reply with three sites stores last_sites 3.
            if (sites != null) meta.put("last_sites", sites.length());
            meta.put("must_change_password", reply.optBoolean("must_change_password"));
        } catch (JSONException e) {
            // The checked JSONException from put is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
