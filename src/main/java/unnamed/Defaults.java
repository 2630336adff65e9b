package unnamed;

/**
 * Exposes the single DefaultValues instance as a shared constant.
 */
public interface Defaults {
    public static final DefaultValues defaultValue = DefaultValues.INSTANCE;
}
