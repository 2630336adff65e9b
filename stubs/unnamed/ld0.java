// Stands in for Compose's alpha modifier.
package unnamed;

public final class ld0 {
    // The empty per-thread value map (ProfileStore mode 13).
    public static final qb1 C = new qb1();

    public static qe0 t(qe0 modifier, float alpha) {
        return ne0.with(modifier, "alpha", alpha);
    }
}
