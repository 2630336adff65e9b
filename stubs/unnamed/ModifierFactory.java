// Stands in for Compose's Modifier companion and modifier functions (AccountStatusCard's names):
// fillWidth(modifier, height) is fillMaxWidth().height(height).
package unnamed;

public final class ModifierFactory {
    public static final qe0 empty = ne0.a;

    public static qe0 fillWidth(qe0 modifier, float height) {
        return t21.b(modifier.c(t21.a), height);
    }
}
