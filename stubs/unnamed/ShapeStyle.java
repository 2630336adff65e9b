// Stands in for the Compose UI's node factory type under the name the status card uses; see pk.
package unnamed;

public interface ShapeStyle extends ComposeConstructor {
}
