// Stands in for kotlin.jvm.functions.Function0 under its short name; see Function0.
package unnamed;

public interface bz extends Function0 {
}
