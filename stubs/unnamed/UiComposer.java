// Stands in for the Compose runtime's Composer under the name MainActivity uses; see i00.
package unnamed;

import android.content.Context;

public abstract class UiComposer extends Composer {
    UiComposer(Context context, TaskContext effectContext) {
        super(context, effectContext);
    }
}
