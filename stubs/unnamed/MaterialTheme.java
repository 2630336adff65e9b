// Stands in for material3's MaterialTheme(colorScheme, shapes, typography, content): provides the
// typography (LocalTypography), onSurface as the content colour and bodyLarge as the text style
// (ProvideTextStyle). The app's composables take their other colours from their tokens.
package unnamed;

import kotlin.Unit;

public final class MaterialTheme {
    /**
     * shapes is ignored and only onSurface of the scheme is provided; material3's MaterialTheme
     * also provides the whole colour scheme and the shapes as locals.
     */
    public static void b(ColorScheme colorScheme, Object shapes, Typography typography, ComposableLambda content, Composer composer, int changed) {
        Callbacks inner = content instanceof Callbacks ? (Callbacks) content : new ComposeBlock(0, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) content::invoke);
        kotlin.jvm.functions.Function2<Object, Object, Object> styled = (c, flags) -> {
            UiComponentsKt.applyStyle(typography.j, inner, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> coloured = (c, flags) -> {
            Coroutines.provideLocal(LocalColors.key.provides(new oh(colorScheme.onSurface)), new ComposeBlock(-2, true, styled), (Composer) c, 0);
            return Unit.INSTANCE;
        };
        Coroutines.provideLocal(LocalTypography.a.provides(typography), new ComposeBlock(-1, true, coloured), composer, 0);
    }
}
