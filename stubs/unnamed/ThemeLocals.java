// Stands in for the material3 LocalTypography under the name the account card uses; see de1.
package unnamed;

public final class ThemeLocals {
    public static final LocalProvider current = de1.a;
}
