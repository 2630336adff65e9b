// Stands in for the Compose runtime's ComposableLambda: a composable () -> Unit value,
// called as invoke(composer, changed flags); see ComposeBlock.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableLambda extends Function2 {
}
