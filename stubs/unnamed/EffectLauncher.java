// Stands in for the Compose runtime's LaunchedEffect: launches its block when remembered, cancels it when
// forgotten. Effects run on the main thread, as composition does.
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class EffectLauncher implements RememberObserver {
    private final TaskContext context;
    private final Function2 block;
    private Job job;

    public EffectLauncher(TaskContext context, Function2 block) {
        this.context = context;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
        // Compose cancels a job still running before launching again; here a repeated call leaves
        // the old job running.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(context)), NoContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel((CancellationException) null);
    }
}
