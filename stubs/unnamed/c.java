// Stands in for a DisposableEffect lambda of Compose's animations (kind 13: add the animation to its
// transition, remove it on dispose); nothing runs here, so it returns no dispose action.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    public final int kind;

    public c(int kind, Object first, Object second) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
