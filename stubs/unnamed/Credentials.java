// Stands in for a Kotlin int constant (0) the selection code starts a variable with.
package unnamed;

public final class Credentials {
    public static final int zero = 0;
}
