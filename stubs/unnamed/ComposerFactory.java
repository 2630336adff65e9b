// Stands in for the default lambdas of Compose's text field; kind 3 is the default onTextLayout (does
// nothing).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposerFactory implements Function1 {
    public final int kind;

    public ComposerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
