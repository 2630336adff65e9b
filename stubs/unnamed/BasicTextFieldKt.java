// Stands in for Compose's BasicTextField(String): ScreenContent.Content is that
// function. The casts hold for the values ScreenContent hands its restart lambda (PageContent).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BasicTextFieldKt {
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, m70 keyboardOptions,
            k70 keyboardActions, boolean singleLine, int maxLines, int minLines, ug1 visualTransformation, Function1 onTextLayout,
            xf0 interactionSource, z31 cursorBrush, ComposableLambda decorationBox, Composer composer, int changed) {
        ScreenContent.Content(value, (Function1) onValueChange, modifier, enabled, readOnly, textStyle,
                (TextStyleOptions) keyboardOptions, (Spacing) keyboardActions, singleLine, maxLines, minLines, (ShapeSpec) visualTransformation,
                (Function1) onTextLayout, (ColorSpec) interactionSource, (TypographySpec) cursorBrush, (Callbacks) decorationBox,
                composer, changed);
    }
}
