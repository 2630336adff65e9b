package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 0: records in a profile's meta the state word the core gave for a server error (key "state").
 */
public final class ProfileStateUpdate implements mz {
    public final int kind;
    public final String state;

    public ProfileStateUpdate(int kind, String state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void accept(Object value) {
        try {
            ((JSONObject) value).put("state", state);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
