// Stands in for kotlinx.coroutines.scheduling.Task: a runnable with its submission time and mode.
package unnamed;

public abstract class TaskBase implements Runnable {
    public final long submissionTime;
    public final boolean blocking;

    public TaskBase(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
