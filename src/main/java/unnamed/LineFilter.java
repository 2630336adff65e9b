/*
 * Tests a line against a fixed prefix; an empty prefix matches every line.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The lambda { line -> line.startsWith(prefix) } used to pick UAPI lines. kind is the id of the
 * merged lambda class; 4 is the only one made.
 */
public final class LineFilter implements Function1 {
    public final String prefix;

    public LineFilter(int kind, String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final Object invoke(Object line) {
        // The result is a boxed Boolean, and a null line throws NullPointerException.
        return ((String) line).startsWith(this.prefix);
    }
}
