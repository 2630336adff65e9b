// Stands in for foundation's ContextMenuItem: a clickable text row in the menu's colours (the leading icon
// is not drawn).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MenuBuilder {
    public static void render(String label, boolean enabled, ContextMenuColors colors, Modifier modifier, ColorMap leadingIcon,
            Function0 onClick, Composer composer, int changed) {
        Modifier row = ModifierElement.with(modifier, "clickable", enabled, onClick);
        UiComponentsKt.Label(label, row, enabled ? colors.textColor : colors.disabledTextColor, Units.unspecified, null, Units.unspecified,
                null, Units.unspecified, 1, true, 1, 1, TextStyle.DEFAULT, composer, 0, 0, 0);
    }
}
