// Stands in for kotlin.jvm.functions.Function1 where ScreenContent takes it (onValueChange, onTextLayout).
package unnamed;

public interface ModifierSpec extends mz {
}
