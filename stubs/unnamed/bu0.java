// Stands in for Compose's Font: a font resource and its weight.
package unnamed;

public final class bu0 {
    public final int resId;
    public final FontWeight weight;

    public bu0(int resId, FontWeight weight) {
        this.resId = resId;
        this.weight = weight;
    }
}
