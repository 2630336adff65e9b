// Stands in for Compose's SnapshotStateObserver per-callback bookkeeping: the read observer handed to
// a snapshot while a block runs, between begin(channel) and end().
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Tracker {
    public Key current;

    public abstract Function1 observerFor(Key channel);

    public void begin(Key channel) {
        current = channel;
    }

    public void end() {
        current = null;
    }
}
