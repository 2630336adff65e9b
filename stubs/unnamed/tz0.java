// Stands in for the Compose runtime's empty-slot marker (Composer.Empty): the value of a slot not yet written.
package unnamed;

public final class tz0 implements SentinelValue, CompositionKey {
    @Override
    public String toString() {
        return "Empty";
    }
}
