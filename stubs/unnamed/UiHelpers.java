// Stands in for the file class that owns min(II)I (MinFunction's reference target). Compose button
// helpers of the same name (PrimaryButton) are added here by helper ui.
package unnamed;

public final class UiHelpers {
}
