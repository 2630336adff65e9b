// Stands in for Compose's IntOffset: x and y packed as (x << 32) | y.
package unnamed;

public final class OffsetHolder {
    public final long packedValue;

    public OffsetHolder(long packedValue) {
        this.packedValue = packedValue;
    }
}
