// Stands in for Compose's RowScope.weight(weight).
package unnamed;

public final class lv0 {
    public static Modifier a(float weight) {
        // Compose's weight requires a positive value; this stub does not check it.
        return new FontScale(weight, true);
    }
}
