// Stands in for the Compose runtime's ComposableLambda under the name the text and card code use: called
// as a composable with no arguments (update) or with three (invoke); see ComposeBlock.
package unnamed;

public interface Callbacks extends ComposableLambda {
    Object update(Object composer, Object changed);

    Object invoke(Object a, Object b, Object c, Object composer, Object changed);
}
