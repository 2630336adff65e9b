// Stands in for Compose's semantics modifier; semantics are not kept, the modifier is returned as is.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifierKt {
    // Layout node ids (ProfileStore's applier role).
    public static final java.util.concurrent.atomic.AtomicInteger a = new java.util.concurrent.atomic.AtomicInteger();

    public static Modifier a(Modifier modifier, Function1 properties) {
        return modifier;
    }
}
