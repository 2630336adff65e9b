/*
 * Turns one BasicTextFieldKt.a call into a Kotlin Function2. The constructor copies sixteen
 * arguments into final fields. Each invoke hands them back unchanged, along with the Composer it
 * is given and a kt.N(1) value. Nothing is written after construction, so repeated invokes differ
 * only in the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one BasicTextFieldKt.a call so invoke can repeat that call with a new composer.
 */
public final class PageContent implements Function2 {

    /**
     * Each field is assigned from the constructor parameter in the same position, whatever its
     * name. invoke passes the fields back in that order, so the call receives its arguments in the
     * order they were given.
     */
    public final ComposableLambda $content;
    public final MutableInteractionSource $contentPadding;
    public final boolean $enabled;
    public final boolean $fillWidth;
    public final boolean $multiline;
    public final TextStyle $inputTextStyle;
    public final Function1 $leadingIcon;
    public final VisualTransformation $labelStyle;
    public final int $minLines;
    public final int $maxLines;
    public final KeyboardActions $leading;
    public final Modifier $modifier;
    public final Brush $textStyle;
    public final KeyboardOptions $trailingIcon;
    public final Function1 $trailing;
    public final String $label;

    /**
     * The trailing $changed argument is not stored. invoke passes kt.N(1) in that position
     * instead.
     */
    public PageContent(String label, Function1 modifier, Modifier alignment, boolean enabled, boolean multiline, TextStyle arrangement, KeyboardOptions options, KeyboardActions spacing, boolean fillWidth, int $minLines, int $maxLines, VisualTransformation shape, Function1 $trailingIcon, MutableInteractionSource $contentPadding, Brush $textStyle, ComposableLambda $content, int $changed) {
        this.$label = label;
        this.$leadingIcon = modifier;
        this.$modifier = alignment;
        this.$enabled = enabled;
        this.$multiline = multiline;
        this.$inputTextStyle = arrangement;
        this.$trailingIcon = options;
        this.$leading = spacing;
        this.$fillWidth = fillWidth;
        this.$minLines = $minLines;
        this.$maxLines = $maxLines;
        this.$labelStyle = shape;
        this.$trailing = $trailingIcon;
        this.$contentPadding = $contentPadding;
        this.$textStyle = $textStyle;
        this.$content = $content;
    }

    @Override
    public final Object invoke(Object object, Object obj2) {
        // The first argument must be a Composer, or the cast throws. The next line checks that the
        // second argument is a non-null Integer but ignores its value.
        Composer $composer = (Composer) object;
        ((Integer) obj2).getClass();
        BasicTextFieldKt.a(
                this.$label,
                this.$leadingIcon,
                this.$modifier,
                this.$enabled,
                this.$multiline,
                this.$inputTextStyle,
                this.$trailingIcon,
                this.$leading,
                this.$fillWidth,
                this.$minLines,
                this.$maxLines,
                this.$labelStyle,
                this.$trailing,
                this.$contentPadding,
                this.$textStyle,
                this.$content,
                $composer,
                kt.N(1)
        );
        // Function2 must return an object, so Unit.INSTANCE stands in for the call's lack of a
        // result.
        return Unit.INSTANCE;
    }
}
