// Stands in for Compose's FontFamily made of fonts; font(weight) is the one whose weight is nearest.
package unnamed;

import java.util.List;

public final class FontFamily {
    public final List<Font> fonts;

    public FontFamily(List<Font> fonts) {
        this.fonts = fonts;
    }

    public final Font font(int weight) {
        Font best = null;
        for (Font f : fonts) {
            // Ties keep the earlier font; Compose uses CSS font-weight matching instead.
            if (best == null || Math.abs(f.weight.weight - weight) < Math.abs(best.weight.weight - weight)) {
                best = f;
            }
        }
        return best;
    }
}
