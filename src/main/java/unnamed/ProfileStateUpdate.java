/*
 * Writes the stored state word into a profile's JSON meta under key "state", replacing any earlier
 * value.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: records in a profile's meta the state word the core gave for a server error (key "state").
 */
public final class ProfileStateUpdate implements Function1 {
    public final int kind;
    public final String state;

    public ProfileStateUpdate(int kind, String state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        try {
            ((JSONObject) value).put("state", state);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
