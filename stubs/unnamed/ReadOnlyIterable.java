// Stands in for kotlin.sequences.Sequence under the files' name.
package unnamed;

public interface ReadOnlyIterable extends kotlin.sequences.Sequence {
}
