// Stands in for Compose's cursor Brush (ScreenContent's name). See z31.
package unnamed;

public interface TypographySpec extends z31 {
}
