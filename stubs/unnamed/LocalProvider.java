// Stands in for the Compose runtime's ProvidableCompositionLocal: a composition local a caller can provide.
package unnamed;

public final class LocalProvider extends CompositionLocalKey {
    public LocalProvider(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }

    // ProvidedValue: a value for this local, given to Coroutines.provideLocal.
    public static final class Provided {
        public final LocalProvider local;
        public final Object value;

        Provided(LocalProvider local, Object value) {
            this.local = local;
            this.value = value;
        }
    }

    public final Provided provides(Object value) {
        return new Provided(this, value);
    }
}
