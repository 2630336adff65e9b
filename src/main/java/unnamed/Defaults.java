package unnamed;

/**
 * Exposes the single DefaultValues instance as a shared constant.
 */
public interface Defaults {
    public static final DefaultValues defaultValue = DefaultValues.INSTANCE;

    // The stability marker Compose reads for its spring defaults.
    public static final int value = 0;
}
