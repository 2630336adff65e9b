// Stands in for SessionCollector.Content's restart lambda: runs Content again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ContentUpdate implements ComposableLambda {
    public final SessionCollector collector;
    public final Function0 content;
    public final int changed;

    public ContentUpdate(SessionCollector collector, Function0 content, int changed, int kind) {
        this.collector = collector;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Uses changed | 1 as it is, where Compose's restart lambda wraps it in
        // updateChangedFlags.
        collector.Content(content, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
