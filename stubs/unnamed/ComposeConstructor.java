// Stands in for the Compose UI's node factory type under the name the account card uses; see pk.
package unnamed;

public interface ComposeConstructor extends pk {
}
