// Stands in for androidx.activity.result.ActivityResult as its parcel creator builds it; see x1.
package unnamed;

import android.content.Intent;

public final class IntentResult extends x1 {
    public IntentResult(Intent data, int resultCode) {
        super(data, resultCode);
    }
}
