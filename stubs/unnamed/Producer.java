// Stands in for kotlin.jvm.functions.Function0 (lazy initialisers); see Function0.
package unnamed;

public interface Producer extends Callback0 {
}
