// Stands in for Compose's Box(modifier) without content (AccountStatusCard's divider).
package unnamed;

public final class Dividers {
    public static void draw(Modifier modifier, Composer composer, int changed) {
        BoxKt.a(modifier, composer, changed);
    }
}
