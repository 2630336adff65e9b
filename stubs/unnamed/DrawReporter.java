// Stands in for androidx.activity.FullyDrawnReporter: reports the activity fully drawn through its
// executor once reported.
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.concurrent.Executor;

/**
 * Holds fields only; unlike FullyDrawnReporter, nothing here ever runs reportFullyDrawn.
 */
public class DrawReporter {
    public final Object lock = new Object();
    public boolean reported;
    public final Executor executor;
    public final Function0 reportFullyDrawn;

    public DrawReporter(Executor executor, Function0 reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }
}
