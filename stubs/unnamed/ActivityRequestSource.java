// Stands in for ComponentActivity's fallback back action (kind 0): the activity's own onBackPressed,
// run when no back callback takes the press.
package unnamed;

public final class ActivityRequestSource implements Runnable {
    public final BaseActivity activity;
    public final int kind;

    public ActivityRequestSource(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Ignores kind; always the activity's own back handling.
        activity.defaultBack();
    }
}
