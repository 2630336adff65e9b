// Stands in for Compose's size modifiers (ConnectionStateContent's names); see t21.
package unnamed;

public final class Modifiers {
    public static final qe0 fillWidth = t21.a;

    public static qe0 width(float width) {
        return t21.i(width);
    }
}
