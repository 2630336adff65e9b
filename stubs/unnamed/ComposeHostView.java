// Stands in for the Compose UI's ComposeView: the view an activity sets as content. It runs the composition
// (on attach, or at once when already attached) and holds the emitted views; a state write posts one
// recomposition of every live host on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class ComposeHostView extends FrameLayout {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ArrayList<ComposeHostView> live = new ArrayList<>();
    private static final AtomicBoolean pending = new AtomicBoolean();
    private final Composer composer;
    private ComposableLambda content;

    public ComposeHostView(Context context) {
        super(context);
        composer = new Composer(context, NoContext.INSTANCE);
    }

    // A host view has no parent composition here.
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableLambda content) {
        this.content = content;
        if (isAttachedToWindow()) compose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        live.add(this);
        if (content != null) compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        live.remove(this);
        composer.dispose();
        super.onDetachedFromWindow();
    }

    static void invalidateAll() {
        if (pending.compareAndSet(false, true)) MAIN.post(ComposeHostView::recomposeAll);
    }

    private static void recomposeAll() {
        pending.set(false);
        for (ComposeHostView host : new ArrayList<>(live)) {
            if (host.content != null) host.compose();
        }
    }

    private void compose() {
        // Only three locals are provided, so any other local falls back to its default; a real
        // ComposeView also provides configuration, view, density and more.
        PersistentMap locals = PersistentMap.EMPTY
                .withEntry(LocalContext.b, new ValueHolder(getContext()))
                .withEntry(AndroidLocals.resources, new ValueHolder(getResources()))
                .withEntry(LocalOwners.LIFECYCLE_OWNER, new ValueHolder(lifecycleOwner()));
        composer.compose(content, this, locals);
    }

    // The lifecycle owner set on this view or a parent (the decor view), else the context.
    private Object lifecycleOwner() {
        for (View v = this; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object owner = v.getTag(app.vpn.mobile.R.id.view_tree_lifecycle_owner);
            if (owner != null) return owner;
        }
        // With no owner on the view tree this returns the context; Compose throws there instead.
        return getContext();
    }
}
