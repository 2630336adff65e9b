// Stands in for Compose's CrossStatus of a selection.
package unnamed;

public enum SelectionHandle {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
