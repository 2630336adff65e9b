// Stands in for kotlin.jvm.functions.Function1 under its short name; i(x) is invoke(x) (ActionTarget's ring).
package unnamed;

public interface mz extends ActionTarget {
}
