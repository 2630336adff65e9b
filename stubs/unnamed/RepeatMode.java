// Stands in for Compose's RepeatMode.
package unnamed;

public enum RepeatMode {
    Restart,
    Reverse
}
