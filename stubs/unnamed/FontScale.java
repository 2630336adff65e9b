// Stands in for Compose's RowScope weight modifier (LayoutWeightElement): new FontScale(weight, fill).
package unnamed;

public final class FontScale extends ModifierElement {
    public FontScale(float weight, boolean fill) {
        // fill is dropped; Compose's weight element keeps it.
        super(ModifierElement.a, "weight", weight);
    }
}
