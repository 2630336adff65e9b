// Stands in for the Compose runtime's Composer: the one object all its names stand for; see i00.
package unnamed;

import android.content.Context;

public final class ComposerScope extends UiComposer {
    ComposerScope(Context context, TaskContext effectContext) {
        super(context, effectContext);
    }
}
