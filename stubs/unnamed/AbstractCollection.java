// Stands in for kotlin.collections.AbstractCollection: a read-only collection base (the mutators of
// java.util.AbstractCollection throw UnsupportedOperationException, as the iterators cannot remove).
package unnamed;

public abstract class AbstractCollection extends java.util.AbstractCollection {
}
