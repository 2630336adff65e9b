// Stands in for material3's Typography under its short name; the mask is the $default bits of the styles
// not passed (all six used here are passed). See Typography.
package unnamed;

public final class be1 extends ThemeValues {
    public be1(TextStyle f, TextStyle g, TextStyle j, TextStyle k, TextStyle l, TextStyle m, int mask) {
        super(f, g, j, k, l, m);
    }
}
