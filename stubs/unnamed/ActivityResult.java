// Stands in for androidx.activity.result.ActivityResult: the result code (e; -1 is RESULT_OK) and the
// returned intent.
package unnamed;

import android.content.Intent;

public final class ActivityResult {
    public final int e;
    public final Intent data;

    public ActivityResult(Intent data, int resultCode) {
        this.e = resultCode;
        this.data = data;
    }
}
