// Stands in for androidx.emoji2's EmojiCompat: the process-wide instance once initialized, its load
// state (0 loading, 1 loaded, 2 failed) and the callbacks waiting for the load.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AccountContext {
    static volatile AccountContext instance;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<Waiter> callbacks = new ArrayList<>();
    public int state;

    /** The instance, or null before EmojiCompat is initialized. */
    public static AccountContext get() {
        // Gives null before initialization, unlike EmojiCompat.get, which throws
        // IllegalStateException.
        return instance;
    }

    public int loadState() {
        lock.readLock().lock();
        try {
            return state;
        } finally {
            lock.readLock().unlock();
        }
    }
}
