// Stands in for androidx.core.graphics.PaintCompat's companion slot, read by callers and never set.
package unnamed;

public final class cm0 {
    public static int a;
}
