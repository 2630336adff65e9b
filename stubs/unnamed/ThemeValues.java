// Stands in for material3's Typography (AccountStatusCard's name). See Typography.
package unnamed;

public class ThemeValues extends Typography {
    public ThemeValues(TextStyle f, TextStyle g, TextStyle j, TextStyle k, TextStyle l, TextStyle m) {
        super(f, g, j, k, l, m);
    }
}
