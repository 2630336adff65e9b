/*
 * Sets "last_connected_at" to nowSec in a stored profile's JSON meta; kind is stored but never
 * read.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stamps a stored profile (see ProfileStore.updateProfile); kind 3: the tunnel is connected now. */
public final class ProfileUpdate implements Function1 {
    public final long nowSec;
    public final int kind;

    public ProfileUpdate(long nowSec, int kind) {
        this.nowSec = nowSec;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        try {
            ((JSONObject) value).put("last_connected_at", this.nowSec);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
