// Stands in for the type of the Compose runtime's empty-slot marker under another name; see tz0.
package unnamed;

public interface CompositionKey {
}
