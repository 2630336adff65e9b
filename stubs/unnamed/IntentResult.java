// Stands in for androidx.activity.result.ActivityResult as its parcel creator builds it; see ActivityResult.
package unnamed;

import android.content.Intent;

public final class IntentResult extends ActivityResult {
    public IntentResult(Intent data, int resultCode) {
        super(data, resultCode);
    }
}
