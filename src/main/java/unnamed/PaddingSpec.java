/*
 * Holds an l80 padding value and the fillWidth and fillHeight flags, all fixed at construction.
 */
package unnamed;

public final class PaddingSpec {
    public final l80 paddingValues;
    public final boolean fillWidth;
    public final boolean fillHeight;

    public PaddingSpec(l80 paddingValues, boolean fillWidth, boolean fillHeight) {
        this.paddingValues = paddingValues;
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
    }
}
