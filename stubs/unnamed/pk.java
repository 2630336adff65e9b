// Stands in for the Compose UI's node factory type (ComposeUiNode.Constructor, short name pk). The composer
// gives the factory to UiNodes.create, which makes the node's view.
package unnamed;

public interface pk {
}
