// Stands in for Compose's MutatePriority.
package unnamed;

public enum PerformPriority {
    Default,
    UserInput,
    PreventUserInput
}
