// Stands in for ComponentActivity.ReportFullyDrawnExecutorImpl's posted lambda (kind 4): runs the
// pending action and clears it.
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final DrawSyncExecutor executor;

    public DispatchRunnable(int kind, DrawSyncExecutor executor) {
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public void run() {
        Runnable action = executor.pendingAction;
        if (action != null) {
            action.run();
            executor.pendingAction = null;
        }
    }
}
