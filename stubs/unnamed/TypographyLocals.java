// Stands in for the material3 LocalTypography under the name the status card uses; see LocalTypography.
package unnamed;

public final class TypographyLocals {
    public static final LocalProvider current = LocalTypography.a;
}
