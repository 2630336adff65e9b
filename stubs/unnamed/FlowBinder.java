// Stands in for androidx.activity.FullyDrawnReporter as ComponentActivity builds it; see DrawReporter.
package unnamed;

import java.util.concurrent.Executor;

public final class FlowBinder extends DrawReporter {
    public FlowBinder(Executor executor, Producer reportFullyDrawn) {
        super(executor, reportFullyDrawn);
    }
}
