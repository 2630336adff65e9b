// Stands in for androidx.activity.FullyDrawnReporter as ComponentActivity builds it; see DrawReporter.
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.concurrent.Executor;

public final class FlowBinder extends DrawReporter {
    public FlowBinder(Executor executor, Function0 reportFullyDrawn) {
        super(executor, reportFullyDrawn);
    }
}
