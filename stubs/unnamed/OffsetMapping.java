// Stands in for Compose's OffsetMapping: original and transformed offsets.
package unnamed;

public interface OffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
