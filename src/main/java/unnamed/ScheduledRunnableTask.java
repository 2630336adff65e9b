/*
 * Wraps a Runnable as a TaskBase that carries a submission time and a blocking flag; run simply
 * calls the wrapped runnable. toString reports the runnable's simple class name, ScreenLayout's
 * hex address for it, the submission time and "Blocking" or "Non-blocking", in the shape
 * Task[Name@address, time, Blocking].
 */
package unnamed;

public final class ScheduledRunnableTask extends TaskBase {

    public final Runnable runnable;

    public ScheduledRunnableTask(Runnable runnable, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(this.runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(ScreenLayout.hexAddress(this.runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        sb.append(this.blocking ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
