// Stands in for the type of the Compose runtime's empty-slot marker (Composer.Empty); see tz0.
package unnamed;

public interface SentinelValue {
}
