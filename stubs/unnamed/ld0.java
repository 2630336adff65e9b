// Stands in for Compose's alpha modifier.
package unnamed;

public final class ld0 {
    // The empty per-thread value map (ProfileStore mode 13).
    public static final qb1 C = new qb1();

    public static Modifier t(Modifier modifier, float alpha) {
        return ModifierElement.with(modifier, "alpha", alpha);
    }
}
