// Stands in for kotlinx.coroutines.internal.Segment: a node of the concurrent linked list.
package unnamed;

public abstract class LinkedSegment extends LinkedListNode {
    public LinkedSegment(LinkedSegment prev) {
        super(prev);
    }
}
