// Stands in for Compose's BasicTextField(String): ScreenContent.Content is that
// function. The casts hold for the values ScreenContent hands its restart lambda (PageContent).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BasicTextFieldKt {
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, Brush cursorBrush, ComposableLambda decorationBox, Composer composer, int changed) {
        // Compose accepts any composable decorationBox, but this call throws ClassCastException
        // unless it is a Callbacks.
        ScreenContent.Content(value, (Function1) onValueChange, modifier, enabled, readOnly, textStyle,
                (KeyboardOptions) keyboardOptions, (KeyboardActions) keyboardActions, singleLine, maxLines, minLines, (VisualTransformation) visualTransformation,
                (Function1) onTextLayout, (MutableInteractionSource) interactionSource, (Brush) cursorBrush, (Callbacks) decorationBox,
                composer, changed);
    }
}
