// Stands in for the key a material3 colour-scheme holder is made for.
package unnamed;

public final class ThemeKey {
}
