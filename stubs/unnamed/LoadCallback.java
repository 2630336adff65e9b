// Stands in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback: told when the emoji
// font has loaded or failed to.
package unnamed;

import android.graphics.Typeface;

public abstract class LoadCallback {
    public abstract void onLoaded(Typeface font);

    public abstract void onFailed(Throwable error);
}
