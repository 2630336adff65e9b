// Stands in for kotlin.jvm.functions.Function0 under the files' name. Implementers override one of
// invoke(), runAction() or value(); the defaults call each other in a ring, so all three reach it.
package unnamed;

public interface Function0 extends kotlin.jvm.functions.Function0 {
    @Override
    default Object invoke() {
        return runAction();
    }

    default Object runAction() {
        return value();
    }

    default Object value() {
        return invoke();
    }
}
