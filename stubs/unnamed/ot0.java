// Stands in for Compose's RepeatMode.
package unnamed;

public enum ot0 {
    Restart,
    Reverse
}
