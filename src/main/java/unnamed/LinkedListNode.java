/*
 * A node in a lock-free doubly linked list. Its next and prev fields are updated atomically
 * through field updaters. getNext reports the CLOSED marker as null, which marks the last node.
 * remove splices this node out by linking its nearest live neighbours to each other, and retries
 * when concurrent removals change them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedListNode {
    /**
     * Field updaters give compare-and-set on the volatile fields without an atomic object per
     * node.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public LinkedListNode(LinkedSegment prev) {
        _prev$volatile = prev;
    }

    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public abstract boolean isRemoved();

    public final LinkedListNode getNext() {
        Object object = nextUpdater.get(this);
        if (object == Preconditions.CLOSED) {
            return null;
        } else {
            return (LinkedListNode) object;
        }
    }

    public final void remove() {
        // The last node, which has no next, is never unlinked.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            LinkedListNode prevObj = (LinkedListNode) prevUpdater.get(this);
            // Walks back past removed predecessors to the nearest live one, or to null.
            while (prevObj != null && prevObj.isRemoved()) {
                prevObj = (LinkedListNode) prevUpdater.get(prevObj);
            }
            LinkedListNode nextObj = getNext();
            nextObj.getClass();
            // Walks forward past removed successors but stops at the last node, even a removed
            // one, because it has no next.
            while (nextObj.isRemoved()) {
                LinkedListNode following = nextObj.getNext();
                if (following == null) {
                    break;
                }
                nextObj = following;
            }
            while (true) {
                Object nextNode = prevUpdater.get(nextObj);
                LinkedListNode toPrev;
                // A successor whose prev is null keeps null. Otherwise its prev is pointed at the
                // live predecessor.
                if (nextNode == null) {
                    toPrev = null;
                } else {
                    toPrev = prevObj;
                }
                do {
                    // Link the next live node back to the previous live node
                    if (prevUpdater.compareAndSet(nextObj, nextNode, toPrev)) {
                        if (prevObj != null) {
                            // Link the previous live node forward to the next live node
                            nextUpdater.set(prevObj, nextObj);
                        }
                        // If either neighbour was removed during the splice, the links may lead to
                        // a dead node, so the whole search restarts.
                        if ((nextObj.isRemoved() && nextObj.getNext() != null) || (prevObj != null && prevObj.isRemoved())) {
                            continue retry;
                        }
                        return;
                    }
                } while (prevUpdater.get(nextObj) == nextNode);
            }
        }
    }
}
