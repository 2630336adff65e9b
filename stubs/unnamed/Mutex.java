// Stands in for kotlinx.coroutines.sync.MutexImpl: holds a kotlinx mutex (kotlinx-coroutines does the work).
package unnamed;

import kotlinx.coroutines.sync.MutexKt;

public final class Mutex {
    public final kotlinx.coroutines.sync.Mutex lock = MutexKt.Mutex(false);
}
