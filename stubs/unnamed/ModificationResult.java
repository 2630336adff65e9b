// Stands in for the result of a put into the persistent map's node: the new node and the size change.
package unnamed;

public final class ModificationResult {
    public final MapNode node;
    public final int sizeDelta;

    public ModificationResult(MapNode node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
