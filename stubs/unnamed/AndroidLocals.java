// Stands in for the Compose UI's LocalResources; the host view provides it.
package unnamed;

public final class AndroidLocals {
    public static final LocalProvider resources = new LocalProvider(null);
}
