// Stands in for kotlin-stdlib's throwIndexOverflow and kotlinx's hexAddress outlines.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScreenLayout {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    // Compose's CoreTextField: an EditText node showing value; typing passes the new
    // TextFieldValue to onValueChange. Line limits, keyboard and decoration are not kept.
    public static void layout(SessionState value, Function1 onValueChange, Modifier modifier, TextStyle textStyle,
            VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush,
            boolean multiLine, int maxLines, int minLines, TextConfig imeOptions, KeyboardActions keyboardActions, boolean enabled,
            boolean readOnly, Callbacks decorationBox, Composer composer, int changed, int changed1) {
        UiNodes.leaf(composer, UiNodes.FIELD, modifier == null ? ModifierElement.a : modifier, textStyle,
                new UiNodes.TextBinding(value.text.text, onValueChange, visualTransformation, enabled && !readOnly));
    }
}
