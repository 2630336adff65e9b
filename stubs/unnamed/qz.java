// Stands in for kotlin.jvm.functions.Function2 under its short name (restart lambdas, InfoRow's trailing
// slot); h(a, b) is invoke(a, b).
package unnamed;

public interface qz extends Function2 {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
