// Stands in for material3's Typography under its short name; the mask is the $default bits of the styles
// not passed (all six used here are passed). See Typography.
package unnamed;

public final class be1 extends ThemeValues {
    public be1(eb1 f, eb1 g, eb1 j, eb1 k, eb1 l, eb1 m, int mask) {
        super(f, g, j, k, l, m);
    }
}
