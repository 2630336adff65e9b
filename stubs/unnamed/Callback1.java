// Stands in for kotlin.jvm.functions.Function1 (a screen callback); see ActionTarget.
package unnamed;

public interface Callback1 extends ActionTarget {
}
