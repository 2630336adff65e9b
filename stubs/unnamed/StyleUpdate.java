// Stands in for the restart lambda of UiComponentsKt.applyStyle (ProvideTextStyle).
package unnamed;

import kotlin.Unit;

public final class StyleUpdate implements qz {
    public final Arrangement style;
    public final Callbacks content;
    public final int changed;

    public StyleUpdate(Arrangement style, Callbacks content, int changed) {
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changed) {
        UiComponentsKt.applyStyle(style, content, (Composer) composer, kt.N(this.changed | 1));
        return Unit.INSTANCE;
    }
}
