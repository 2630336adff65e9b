// Stands in for the Compose runtime's ComposableLambda (short name ej): a composable () -> Unit value,
// called as h(composer, changed flags); see ComposeBlock.
package unnamed;

public interface ej extends qz {
}
