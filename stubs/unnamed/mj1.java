// Stands in for Compose's horizontal Arrangement constants: a Start, d SpaceBetween (rows lay children
// out from the start; InfoRow's weights fill the row).
package unnamed;

public final class mj1 {
    public static final mj1 a = new mj1();
    public static final mj1 d = new mj1();
}
