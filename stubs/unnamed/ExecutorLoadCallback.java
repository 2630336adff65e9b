// Stands in for the loader callback of EmojiCompatInitializer: forwards the answer, then shuts the
// loading thread down.
package unnamed;

import android.graphics.Typeface;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorLoadCallback extends LoadCallback {
    private final LoadCallback target;
    private final ThreadPoolExecutor executor;

    public ExecutorLoadCallback(LoadCallback target, ThreadPoolExecutor executor) {
        this.target = target;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Typeface font) {
        try {
            target.onLoaded(font);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            target.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
