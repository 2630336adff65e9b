// Stands in for the restart lambda of UiComponentsKt.Label (Text).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelUpdate implements Function2 {
    final String text;
    final Modifier modifier;
    final long color, fontSize, letterSpacing, lineHeight;
    final FontWeight fontWeight;
    final TextAlign textAlign;
    final int overflow, maxLines, minLines, changed, changed1, defaults;
    final boolean softWrap;
    final TextStyle style;

    public LabelUpdate(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, int changed, int changed1,
            int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponentsKt.Label(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, (Composer) composer, kt.N(this.changed | 1), kt.N(changed1), defaults);
        return Unit.INSTANCE;
    }
}
