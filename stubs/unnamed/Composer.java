// Stands in for the Compose runtime's Composer.
// A plain one: every pass runs the root content again. Remembered values live in a slot table of keyed
// groups, and layout nodes are Android views kept in their groups and placed in the parent node's view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Objects;

public final class Composer {
    // R and inserting: the current group was made in this pass, so it has no stored slots or node yet.
    public boolean R;
    public boolean inserting;
    // S and compoundKeyHash: a hash of the keys of the open groups.
    public long S;
    public long compoundKeyHash;
    public final Context context;
    public final TaskContext effectContext;
    PersistentMap locals;

    private Group root = new Group(0);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    final ArrayList<Runnable> sideEffects = new ArrayList<>();

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        View view;

        Group(int key) {
            this.key = key;
        }
    }

    // An open group: the next slot and child group to read, and for a node the next child view.
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        int slot;
        int kid;
        int views;

        Frame(Group group, boolean inserting, long hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    Composer(Context context, TaskContext effectContext) {
        this.context = context;
        this.effectContext = effectContext;
    }

    // One pass over content with the given root view and locals; then the remember and side effects run.
    final void compose(ComposableLambda content, ViewGroup rootView, PersistentMap rootLocals) {
        root.view = rootView;
        locals = rootLocals;
        frames.clear();
        push(root, root.kids.isEmpty() && root.slots.isEmpty(), 0L);
        content.invoke(this, 0);
        end();
        dispatch();
    }

    // Forgets every remembered value (the host view went away).
    final void dispose() {
        drop(root);
        root = new Group(0);
        dispatch();
    }

    private void dispatch() {
        for (int i = forgotten.size() - 1; i >= 0; i--) forgotten.get(i).onForgotten();
        forgotten.clear();
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver o : added) o.onRemembered();
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable r : effects) r.run();
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void push(Group g, boolean ins, long hash) {
        frames.add(new Frame(g, ins, hash));
        R = inserting = ins;
        S = compoundKeyHash = hash;
    }

    private void start(int key) {
        Frame p = top();
        ArrayList<Group> kids = p.group.kids;
        Group g = null;
        // A group with this key further on is moved up; the ones it passes are dropped at the end if unused.
        for (int i = p.kid; i < kids.size() && g == null; i++) {
            if (kids.get(i).key == key) g = kids.remove(i);
        }
        boolean ins = g == null;
        if (ins) g = new Group(key);
        kids.add(p.kid++, g);
        push(g, ins, Long.rotateLeft(p.hash, 3) ^ key);
    }

    private void end() {
        Frame f = frames.remove(frames.size() - 1);
        Group g = f.group;
        while (g.kids.size() > f.kid) drop(g.kids.remove(g.kids.size() - 1));
        while (g.slots.size() > f.slot) forget(g.slots.remove(g.slots.size() - 1));
        if (g.view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) g.view;
            if (vg.getChildCount() > f.views) vg.removeViews(f.views, vg.getChildCount() - f.views);
        }
        if (frames.isEmpty()) return;
        if (g.view != null) place(g.view);
        Frame t = top();
        R = inserting = t.inserting;
        S = compoundKeyHash = t.hash;
    }

    // Puts a finished node's view at the next child index of the nearest enclosing node.
    private void place(View v) {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Frame f = frames.get(i);
            if (f.group.view == null) continue;
            ViewGroup parent = (ViewGroup) f.group.view;
            int index = f.views++;
            if (parent.getChildAt(index) != v) {
                if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
                parent.addView(v, index);
            }
            return;
        }
    }

    private void drop(Group g) {
        for (Object v : g.slots) forget(v);
        for (Group k : g.kids) drop(k);
    }

    private void forget(Object v) {
        if (v instanceof RememberObserver) forgotten.add((RememberObserver) v);
    }

    // Groups

    public final void X(int key) {
        start(key);
    }

    public final void startRestartGroup(int key) {
        start(key);
    }

    // Every pass re-runs the root content, so no scope is handed out for a partial restart.
    public final ScopeUpdate s() {
        end();
        return null;
    }

    public final RestartScope endRestartGroup() {
        end();
        return null;
    }

    public final void W(int key) {
        start(key);
    }

    public final void startReplaceGroup(int key) {
        start(key);
    }

    public final void startGroup(int key) {
        start(key);
    }

    // q(false) ends a group, q(true) a node.
    public final void q(boolean node) {
        end();
    }

    public final void endGroup(boolean node) {
        end();
    }

    public final void endReplaceGroup(boolean node) {
        end();
    }

    public final void startDefaults() {
        start(-127);
    }

    public final void endDefaults() {
        end();
    }

    /**
     * Always true, so default argument expressions are recomputed on every pass; the real composer
     * reports true only when defaults must be recomputed.
     */
    public final boolean getDefaultsInvalid() {
        return true;
    }

    // Bodies always run; so skipToGroupEnd is never reached.
    public final boolean O(int flags, boolean changed) {
        return true;
    }

    public final boolean shouldExecute(int flags, boolean changed) {
        return true;
    }

    public final void R() {
    }

    public final void skipToGroupEnd() {
    }

    // Nodes

    public final void Y() {
        start(125);
    }

    public final void startReusableNode() {
        start(125);
    }

    public final void k(Object factory) {
        top().group.view = UiNodes.create(factory, context);
    }

    public final void createNode(Object factory) {
        k(factory);
    }

    // The node's view is kept in its group.
    public final void i0() {
    }

    public final void useNode() {
    }

    // Applies one setter value (modifier, measure policy, text ...) to the current node's view.
    public final void set(Object value) {
        UiNodes.set(top().group.view, value);
    }

    // Slots

    public final Object L() {
        Frame f = top();
        Object v = f.slot < f.group.slots.size() ? f.group.slots.get(f.slot) : ck.a;
        f.slot++;
        return v;
    }

    public final Object rememberedValue() {
        return L();
    }

    public final void f0(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() < f.slot) slots.add(ck.a);
        Object old = slots.set(f.slot - 1, value);
        if (old == value) return;
        forget(old);
        if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
    }

    public final void updateRememberedValue(Object value) {
        f0(value);
    }

    public final boolean f(Object value) {
        Object old = L();
        if (old != ck.a && Objects.equals(old, value)) return false;
        store(value);
        return true;
    }

    // Keeps a compared value in the slot just read.
    private void store(Object value) {
        Frame f = top();
        while (f.group.slots.size() < f.slot) f.group.slots.add(ck.a);
        f.group.slots.set(f.slot - 1, value);
    }

    public final boolean changed(Object value) {
        return f(value);
    }

    public final boolean changed(int value) {
        return f(value);
    }

    public final boolean changed(boolean value) {
        return f(value);
    }

    public final boolean e(long value) {
        return f(value);
    }

    public final boolean changedLong(long value) {
        return f(value);
    }

    public final boolean d(int value) {
        return f(value);
    }

    public final boolean changedInt(int value) {
        return f(value);
    }

    public final boolean g(boolean value) {
        return f(value);
    }

    public final boolean h(Object value) {
        Object old = L();
        if (old == value) return false;
        store(value);
        return true;
    }

    public final boolean changedInstance(Object value) {
        return h(value);
    }

    // Composition locals

    public final Object j(CompositionLocalKey local) {
        ValueHolder held = (ValueHolder) locals.get(local);
        return held != null ? held.value : local.defaultValue();
    }

    public final Object consume(CompositionLocalKey local) {
        return j(local);
    }

    public final vn0 l() {
        return locals;
    }

    public final PersistentMap currentLocals() {
        return locals;
    }

    // Runs content with value provided for its local (CompositionLocalProvider).
    final void provide(LocalProvider.Provided value, ComposableLambda content, int changed) {
        PersistentMap saved = locals;
        start(-128);
        locals = locals.withEntry(value.local, new ValueHolder(value.value));
        content.invoke(this, changed);
        locals = saved;
        end();
    }
}
