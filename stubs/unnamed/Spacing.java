// Stands in for Compose's KeyboardActions (ScreenContent's name). See k70.
package unnamed;

public interface Spacing extends k70 {
}
