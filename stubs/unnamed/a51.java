// Stands in for the Compose runtime's ProvidableCompositionLocal under its short name; see LocalProvider.
package unnamed;

public class a51 extends CompositionLocalKey {
    public a51(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
