// Stands in for androidx.emoji2.text.EmojiCompat.ListenerDispatcher: tells each waiter the load state
// (1 loaded, else failed), on the thread it is posted to.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class Notifier implements Runnable {
    private final ArrayList<Waiter> waiters;
    private final int state;
    private final Throwable error;

    public Notifier(Collection waiters, int state, Throwable error) {
        this.waiters = new ArrayList<>(waiters);
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        for (Waiter waiter : waiters) {
            if (state == 1) {
                waiter.onInitialized();
            } else {
                waiter.onFailed(error);
            }
        }
    }
}
