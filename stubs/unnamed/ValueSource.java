// Stands in for kotlin.jvm.functions.Function0 (a value read by an effect); see Function0.
package unnamed;

public interface ValueSource extends Function0 {
}
