// Stands in for the default factories of composition locals; kind 3 is LocalTextStyle's (the default style).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalBuilder implements Function0 {
    public final int kind;

    public LocalBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind is ignored: every kind yields the default text style.
        return TextStyle.DEFAULT;
    }
}
