// Stands in for androidx.collection's shared empty long array.
package unnamed;

public final class EmptyLongs {
    public static final long[] a = new long[0];
}
