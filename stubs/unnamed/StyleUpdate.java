// Stands in for the restart lambda of UiComponentsKt.applyStyle (ProvideTextStyle).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StyleUpdate implements Function2 {
    public final TextStyle style;
    public final Callbacks content;
    public final int changed;

    public StyleUpdate(TextStyle style, Callbacks content, int changed) {
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponentsKt.applyStyle(style, content, (Composer) composer, kt.N(this.changed | 1));
        return Unit.INSTANCE;
    }
}
