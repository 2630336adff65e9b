// Stands in for androidx.activity.result.contract.ActivityResultContracts: kind 1 is
// StartActivityForResult (input an Intent, result an ActivityResult), kind 0 is RequestPermission (input a
// permission name, result Boolean granted).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class ResultContract extends y1 {
    public static final String REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 1) return (Intent) input;
        return new Intent(REQUEST_PERMISSIONS).putExtra(PERMISSIONS, new String[] {(String) input});
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        if (kind == 1) return new ActivityResult(data, resultCode);
        int[] results = resultCode == Activity.RESULT_OK && data != null ? data.getIntArrayExtra(GRANT_RESULTS) : null;
        // Only the first grant result counts here, while the library's RequestPermission accepts
        // any granted entry; with one permission requested they agree.
        return results != null && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
    }
}
