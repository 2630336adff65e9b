// Stands in for the Compose runtime's derivedStateOf: computed again on each read.
package unnamed;

public final class ComputedValue implements ReadableState {
    private final kotlin.jvm.functions.Function0 calculation;

    public ComputedValue(kotlin.jvm.functions.Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
