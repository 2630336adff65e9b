// Stands in for Compose's OffsetMapping: original and transformed offsets.
package unnamed;

public interface bj0 {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
