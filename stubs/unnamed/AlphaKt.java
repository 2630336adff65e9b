// Stands in for Compose's alpha modifier.
package unnamed;

public final class AlphaKt {
    // The empty per-thread value map (ProfileStore mode 13).
    public static final SnapshotThreadLocalMap C = new SnapshotThreadLocalMap();

    public static Modifier t(Modifier modifier, float alpha) {
        return ModifierElement.with(modifier, "alpha", alpha);
    }
}
