// Stands in for the lifecycle-runtime-compose LocalLifecycleOwner; the host view provides it.
package unnamed;

public final class LocalOwners {
    /**
     * No default factory is given; LocalLifecycleOwner's default throws when nothing provides it.
     */
    public static final LocalProvider LIFECYCLE_OWNER = new LocalProvider(null);
}
