// Stands in for Compose's TextLayoutResult as selection reads it: the word range at an offset (start in the
// high 32 bits, end in the low), its lines, and a line's start offset.
package unnamed;

public abstract class TextLayout {
    public LineMap lines;

    public abstract long rangeAt(int offset);

    public abstract int lineStartOffset(int line);
}
