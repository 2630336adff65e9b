package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stamps a stored profile (see ProfileStore.updateProfile); kind 3: the tunnel is connected now. */
public final class ProfileUpdate implements mz {
    public final long nowSec;
    public final int kind;

    public ProfileUpdate(long nowSec, int kind) {
        this.nowSec = nowSec;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        try {
            ((JSONObject) value).put("last_connected_at", this.nowSec);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
