// Stands in for kotlin.jvm.functions.Function3 under its short name: a composable lambda with a receiver
// scope, called as f(receiver, composer, changed).
package unnamed;

public interface rz extends kotlin.jvm.functions.Function3 {
    Object f(Object receiver, Object composer, Object changed);

    @Override
    default Object invoke(Object receiver, Object composer, Object changed) {
        return f(receiver, composer, changed);
    }
}
