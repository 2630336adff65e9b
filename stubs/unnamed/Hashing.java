// Stands in for the hash-combining step of a Kotlin data class's hashCode: (hash + v.hashCode()) * m.
package unnamed;

public final class Hashing {
    public static int accumulate(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
