// Stands in for the file class that owns min(II)I (MinFunction's reference target). Compose button
// helpers of the same name (PrimaryButton) are here too.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UiHelpers {

    // The status card's main button: ActionButton, which is disabled (greyed, not
    // clickable) when its last argument is false. loading is not shown.
    public static void PrimaryButton(String label, boolean loading, boolean enabled, Function0 onClick, Composer composer, int changed) {
        UiComponents.ActionButton(0, 0, onClick, composer, null, label, enabled);
    }
}
