/*
 * Edits a stored profile's meta JSON in place, choosing the edit by kind, and returns Unit.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Changes one stored profile's meta (see ProfileStore.updateProfile). Kind 0: the server demands a
 * password change; 12: the device was removed, so its peer id is forgotten; 13: the password was
 * changed.
 */
public final class MultiAction implements Function1 {
    public final int kind;

    public MultiAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        JSONObject meta = (JSONObject) value;
        try {
            switch (kind) {
                case 0:
                    meta.put("must_change_password", true);
                    return Unit.INSTANCE;
                case 12:
                    // Removing a key that is not there does nothing.
                    meta.remove("peer_id");
                    return Unit.INSTANCE;
                default:
                    // Kind 13 and any kind not listed clear the flag by writing false rather than
                    // removing the key.
                    meta.put("must_change_password", false);
            }
        } catch (JSONException e) {
            // put declares JSONException, so it is wrapped in an unchecked exception.
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
