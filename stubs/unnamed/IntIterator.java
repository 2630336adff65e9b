// Stands in for kotlin.collections.IntIterator under the files' name (kotlin-stdlib does the work).
package unnamed;

public abstract class IntIterator extends kotlin.collections.IntIterator {
}
