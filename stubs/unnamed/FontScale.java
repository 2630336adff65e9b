// Stands in for Compose's RowScope weight modifier (LayoutWeightElement): new FontScale(weight, fill).
package unnamed;

public final class FontScale extends ne0 {
    public FontScale(float weight, boolean fill) {
        super(ne0.a, "weight", weight);
    }
}
