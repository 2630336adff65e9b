// Stands in for the material3 LocalTypography under the name the status card uses; see de1.
package unnamed;

public final class TypographyLocals {
    public static final LocalProvider current = de1.a;
}
