// Stands in for kotlin.jvm.functions.Function1 where ScreenContent takes it (onValueChange, onTextLayout).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ModifierSpec extends Function1 {
}
