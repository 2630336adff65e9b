// Stands in for Compose's ImeOptions (singleLine, capitalization, autoCorrect, keyboardType, imeAction).
// Kept as data.
package unnamed;

/**
 * Equality here is by identity, unlike Compose's ImeOptions, which compares its fields.
 */
public final class TextConfig {
    public static final TextConfig DEFAULT = new TextConfig(false, 0, true, 1, 1, TextDirectionAlgorithm.DEFAULT);

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final TextDirectionAlgorithm platform;

    public TextConfig(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction,
            TextDirectionAlgorithm platform) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.platform = platform;
    }
}
