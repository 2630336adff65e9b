// Stands in for Compose's FontFamily made of fonts; font(weight) is the one whose weight is nearest.
package unnamed;

import java.util.List;

public final class vx {
    public final List<bu0> fonts;

    public vx(List<bu0> fonts) {
        this.fonts = fonts;
    }

    public final bu0 font(int weight) {
        bu0 best = null;
        for (bu0 f : fonts) {
            if (best == null || Math.abs(f.weight.weight - weight) < Math.abs(best.weight.weight - weight)) {
                best = f;
            }
        }
        return best;
    }
}
