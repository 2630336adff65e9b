// Stands in for material3's Typography (AccountStatusCard's name). See Typography.
package unnamed;

public class ThemeValues extends Typography {
    public ThemeValues(eb1 f, eb1 g, eb1 j, eb1 k, eb1 l, eb1 m) {
        super(f, g, j, k, l, m);
    }
}
