// Stands in for the Compose runtime's CompositionLocal: a key whose value the composer looks up among the
// values provided above, else takes from its default.
package unnamed;

public class CompositionLocalKey implements LocalKey {
    private final kotlin.jvm.functions.Function0 defaultFactory;

    public CompositionLocalKey(kotlin.jvm.functions.Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    final Object defaultValue() {
        if (defaultFactory == null) throw new IllegalStateException("CompositionLocal not provided");
        // The factory runs on every unprovided read; Compose computes a CompositionLocal's default
        // once.
        return defaultFactory.invoke();
    }
}
