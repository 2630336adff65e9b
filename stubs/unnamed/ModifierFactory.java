// Stands in for Compose's Modifier companion and modifier functions (AccountStatusCard's names):
// fillWidth(modifier, height) is fillMaxWidth().height(height).
package unnamed;

public final class ModifierFactory {
    public static final Modifier empty = ModifierElement.a;

    public static Modifier fillWidth(Modifier modifier, float height) {
        return t21.b(modifier.c(t21.a), height);
    }
}
