// Stands in for androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader: the context the
// emoji font is loaded for.
package unnamed;

import android.content.Context;

public final class FontLoaderSetup {
    public final Context context;

    public FontLoaderSetup(Context context) {
        this.context = context.getApplicationContext();
    }
}
