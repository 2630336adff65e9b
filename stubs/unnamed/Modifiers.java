// Stands in for Compose's size modifiers (ConnectionStateContent's names); see t21.
package unnamed;

public final class Modifiers {
    public static final Modifier fillWidth = t21.a;

    public static Modifier width(float width) {
        return t21.i(width);
    }
}
