// Stands in for androidx.collection's ContainerHelpers.binarySearch: the index of key in the sorted
// keys[0, size), or ~(insertion point) when absent.
package unnamed;

public final class ArrayUtils {
    public static int binarySearch(long[] keys, int size, long key) {
        int lo = 0, hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (keys[mid] < key) lo = mid + 1;
            else if (keys[mid] > key) hi = mid - 1;
            else return mid;
        }
        return ~lo;
    }
}
