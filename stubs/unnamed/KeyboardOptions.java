// Stands in for Compose's KeyboardOptions: capitalization (lineLimit, -1 unset), autoCorrect (softWrap,
// null unset), keyboardType (maxLines, 0 unset), imeAction (minLines, -1 unset). Kept as data.
package unnamed;

public final class KeyboardOptions {
    public final int lineLimit;
    public final Boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public KeyboardOptions(int lineLimit, Boolean softWrap, int maxLines, int minLines) {
        this.lineLimit = lineLimit;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }
}
