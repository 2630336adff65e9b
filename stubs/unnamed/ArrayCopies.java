// Stands in for kotlin.collections.ArraysKt.copyInto(long[]): copies src[start, end) into dst at destOffset.
package unnamed;

public final class ArrayCopies {
    public static long[] copyInto(long[] src, long[] dst, int destOffset, int start, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
        return dst;
    }
}
