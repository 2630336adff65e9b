// Stands in for androidx.activity.ComponentActivity, the app's activity base: it keeps the activity's
// lifecycle, registers result launchers and gives results back to them, and sends back presses
// through its back dispatcher. Its lazy parts are MainActionRunner ids 1 to 4.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.vpn.mobile.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseActivity extends Activity implements LifecycleProvider, RefReceiver {
    /** The activity's lifecycle; observers are added with add. */
    public final LifecycleHandle readyHooks = new LifecycleHandle(this);
    public final DrawSyncExecutor drawnExecutor = new DrawSyncExecutor((MainActivity) this);
    public final Lazy drawReporter = LazyKt.lazy(new MainActionRunner((MainActivity) this, 1));
    private final Lazy backDispatcher = LazyKt.lazy(new MainActionRunner((MainActivity) this, 4));
    private final ActivityResultRegistry registry = new ActivityResultRegistry(this);
    private final ArrayList<StateBroadcaster> inputs = new ArrayList<>();

    /** Registers a launcher for the contract; its results go to the callback (a MainActivityCallback). */
    public final ProfileStore registerForResult(y1 contract, Object callback) {
        // There is no lifecycle check here; ComponentActivity throws IllegalStateException when a
        // launcher is registered once the activity is STARTED.
        String key = "activity_rq#" + registry.b.size();
        registry.register(key, contract, callback);
        return new ProfileStore(registry, key, contract);
    }

    @Override
    public LifecycleHandle getLifecycle() {
        return readyHooks;
    }

    /** Back presses go to its newest enabled callback, else to defaultBack. */
    public final CallbackDispatcher getOnBackPressedDispatcher() {
        return (CallbackDispatcher) backDispatcher.getValue();
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /** The navigation inputs of the activity. */
    public final List observers() {
        return inputs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readyHooks.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        readyHooks.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        readyHooks.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        readyHooks.handleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        readyHooks.handleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        readyHooks.handleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!registry.dispatch(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** A permission answer reaches the registry as an OK result carrying the grant results. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ResultContract.PERMISSIONS, permissions)
                .putExtra(ResultContract.GRANT_RESULTS, grantResults);
        if (!registry.dispatch(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** The activity's own back handling, run when no back callback is enabled. */
    public final void defaultBack() {
        super.onBackPressed();
    }
}
