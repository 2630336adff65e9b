// Stands in for androidx.core.graphics.PaintCompat's companion slot, read by callers and never set.
package unnamed;

public final class PaintCompat {
    public static int a;
}
