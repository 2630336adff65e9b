// Stands in for the Compose runtime's Composer under the name UiComponentsKt and others use; see i00.
package unnamed;

import android.content.Context;

public abstract class Composer extends i00 {
    Composer(Context context, TaskContext effectContext) {
        super(context, effectContext);
    }
}
