// Stands in for Compose's PlatformImeOptions slot of ImeOptions; only the default exists.
package unnamed;

public final class TextDirectionAlgorithm {
    public static final TextDirectionAlgorithm DEFAULT = new TextDirectionAlgorithm();
}
