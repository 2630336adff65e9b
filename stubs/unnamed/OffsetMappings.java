// Stands in for Compose's OffsetMapping.Identity.
package unnamed;

public final class OffsetMappings {
    public static final bj0 DEFAULT = new bj0() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };
}
