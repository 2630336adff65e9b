// Stands in for kotlin.jvm.functions.Function1. Implementers override one of invoke(Object),
// i(Object) or accept(Object); the defaults call each other in a ring, so all three reach it.
package unnamed;

import kotlin.Unit;

public interface ActionTarget extends kotlin.jvm.functions.Function1 {
    @Override
    default Object invoke(Object value) {
        return i(value);
    }

    default Object i(Object value) {
        accept(value);
        return Unit.INSTANCE;
    }

    default void accept(Object value) {
        invoke(value);
    }
}
