// Stands in for androidx.activity.result.ActivityResultRegistry as ComponentActivity keeps it: each
// registered key gets a request code; a launch starts the contract's intent (or asks for the
// permission) under that code, and the result goes back to the key's callback.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ActivityResultRegistry {
    /** Key to request code. */
    public final LinkedHashMap b = new LinkedHashMap();
    /** Keys launched and not answered yet. */
    public final ArrayList d = new ArrayList();
    /** Request code to {key, contract, callback}. */
    private final HashMap<Integer, Object[]> entries = new HashMap<>();
    private final Activity activity;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void register(String key, y1 contract, Object callback) {
        // Codes count up from 0x10000 in registration order, and a repeated key gets a new one;
        // the library draws codes at random from 0x10000 up and keeps a key's first code.
        int requestCode = 0x10000 + b.size();
        b.put(key, requestCode);
        entries.put(requestCode, new Object[] {key, contract, callback});
    }

    /** onLaunch: a permission request goes to requestPermissions, any other intent is started. */
    public void b(int requestCode, y1 contract, Object input) {
        Intent intent = contract.createIntent(activity, input);
        if (ResultContract.REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ResultContract.PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** False when the code is not one of ours. */
    public boolean dispatch(int requestCode, int resultCode, Intent data) {
        Object[] entry = entries.get(requestCode);
        if (entry == null) return false;
        d.remove(entry[0]);
        ((MainActivityCallback) entry[2]).onEvent(((y1) entry[1]).parseResult(resultCode, data));
        return true;
    }
}
