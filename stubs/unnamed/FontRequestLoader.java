// Stands in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader: fetches
// the emoji font from its provider on the executor.
package unnamed;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;

public final class FontRequestLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final Context context;
    private final FontRequest request;

    public FontRequestLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(LoadCallback callback) {
        synchronized (lock) {
            // The executor must be set first; FontRequestMetadataLoader makes its own background
            // executor when none is given, and this stub does not.
            executor.execute(() -> {
                try {
                    FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
                    if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK || result.getFonts().length == 0) {
                        throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                    }
                    callback.onLoaded(FontsContract.buildTypeface(context, null, result.getFonts()));
                } catch (Throwable e) {
                    callback.onFailed(e);
                }
            });
        }
    }
}
