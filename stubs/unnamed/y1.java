// Stands in for androidx.activity.result.contract.ActivityResultContract: turns a launch input into an
// intent, and the activity result back into the value the callback gets. The name's other roles
// (static Kotlin and Compose helpers) are added below by their owners.
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class y1 {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent data);

    // Compose's border(width, color, shape) modifier.
    public static Modifier h(Modifier modifier, float width, long color, Object shape) {
        return ModifierElement.with(modifier, "border", width, color, shape);
    }

    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return h(modifier, width, color, shape);
    }

    // Compose's tween(durationMillis) animation spec.
    public static TweenSpec T(int durationMillis, Object easing, int mask) {
        // The easing is dropped, unlike Compose's tween, which uses the easing it is given.
        return new TweenSpec(durationMillis);
    }

    // kotlinx's NULL symbol.
    public static final Symbol o = new Symbol("NULL");
}
