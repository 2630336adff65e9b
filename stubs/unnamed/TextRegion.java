// Stands in for Compose's TextRange (boxed): start in the high 32 bits, end in the low 32.
package unnamed;

public final class TextRegion {
    public final long packed;

    public TextRegion(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRegion && ((TextRegion) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
