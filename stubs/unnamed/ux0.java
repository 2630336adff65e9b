// Stands in for the semantics property lambdas of the app's buttons (kinds 22-24). Semantics are not
// kept (see SemanticsModifierKt), so it does nothing.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ux0 implements Function1 {
    public final int kind;

    public ux0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
