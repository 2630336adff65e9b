// Stands in for kotlin.jvm.functions.Function0 (a screen callback); see Function0.
package unnamed;

public interface Callback0 extends bz {
}
