// Stands in for the Compose UI's LocalContext holder; the host view provides it.
package unnamed;

public final class LocalContext {
    /**
     * No default factory is given; Compose's LocalContext has one that throws when nothing
     * provides it.
     */
    public static final LocalProvider b = new LocalProvider(null);
}
