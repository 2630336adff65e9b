// Stands in for Compose's horizontal Arrangement constants: a Start, d SpaceBetween (rows lay children
// out from the start; InfoRow's weights fill the row).
package unnamed;

public final class Arrangement {
    public static final Arrangement a = new Arrangement();
    public static final Arrangement d = new Arrangement();
}
