// Stands in for Compose's semantics modifier (AccountStatusCard's name); see SemanticsModifierKt.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionModifiers {
    public static Modifier clickable(Modifier modifier, Function1 properties) {
        return modifier;
    }
}
