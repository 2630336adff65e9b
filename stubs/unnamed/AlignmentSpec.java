// Stands in for Compose's Modifier where ScreenContent's text field takes it (and, in AccountStatusCard,
// a vertical alignment, which is a modifier-shaped value here too).
package unnamed;

public interface AlignmentSpec extends qe0 {
}
