// Stands in for the material3 LocalTypography under the name the account card uses; see LocalTypography.
package unnamed;

public final class ThemeLocals {
    public static final LocalProvider current = LocalTypography.a;
}
