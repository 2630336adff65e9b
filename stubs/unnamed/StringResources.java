// Stands in for Compose's stringResource(id) and stringResource(id, formatArgs): read from the resources of
// the composition's context (LocalContext), so they follow the app's language.
package unnamed;

import android.content.Context;

public final class StringResources {
    public static String getString(int id, Composer composer) {
        return ((Context) composer.j(LocalContext.b)).getResources().getString(id);
    }

    public static String get(int id, Composer composer) {
        return getString(id, composer);
    }

    public static String getFormatted(int id, Object[] args, Composer composer) {
        return ((Context) composer.j(LocalContext.b)).getResources().getString(id, args);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return getFormatted(id, args, composer);
    }
}
