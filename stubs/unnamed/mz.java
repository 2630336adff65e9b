// Stands in for kotlin.jvm.functions.Function1 under its short name; i(x) is invoke(x). See ActionTarget.
package unnamed;

public interface mz extends ActionTarget {
    default Object i(Object value) {
        return invoke(value);
    }
}
