// Stands in for Compose's MultiParagraph line lookup: the line of an offset, the line count, a line's end.
package unnamed;

public abstract class LineMap {
    public int lineCount;

    public abstract int lineOf(int offset);

    public abstract int endOfLine(int line, boolean visibleEnd);
}
