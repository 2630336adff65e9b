// Stands in for kotlin's lines sequence of a text (StringsKt.lineSequence does the work).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class TextSource implements Sequence {
    public final CharSequence text;

    // kind picks the merged sequence class; 1 is the lines of text, the only one the files make.
    public TextSource(int kind, CharSequence text) {
        this.text = text;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
