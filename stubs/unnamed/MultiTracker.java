// Stands in for Compose's snapshot observer bookkeeping over several channels: every read scope is
// kept with the channel it was read under.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class MultiTracker extends Tracker {
    public final List<Subscription> subscriptions = new ArrayList<>();
    public boolean started;

    public void start() {
        started = true;
    }

    @Override
    public Function1 observerFor(Key channel) {
        return new Function1() {
            @Override
            public Object invoke(Object read) {
                subscriptions.add(new Subscription(read, channel));
                return Unit.INSTANCE;
            }
        };
    }
}
