// Stands in for androidx.activity.OnBackPressedDispatcher: a back press goes to the newest enabled
// callback, or to the fallback (the activity's own back handling) when none is enabled.
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

public final class CallbackDispatcher {
    /** One back callback (OnBackPressedCallback); its owner updates both fields as it likes. */
    public static final class Entry {
        public boolean enabled;
        public Runnable action;

        public Entry(boolean enabled, Runnable action) {
            this.enabled = enabled;
            this.action = action;
        }
    }

    private final Runnable fallback;
    private final ArrayList<Entry> entries = new ArrayList<>();

    public CallbackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void add(Entry entry) {
        entries.add(entry);
    }

    public void remove(Entry entry) {
        entries.remove(entry);
    }

    public void onBackPressed() {
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry entry = entries.get(i);
            if (entry.enabled) {
                entry.action.run();
                return;
            }
        }
        fallback.run();
    }

    /** From API 33, back gestures given to the window's dispatcher come here too. */
    public void bind(OnBackInvokedDispatcher invoker) {
        // Registered once and for good, even with no enabled entry; the library registers with the
        // window only while some callback is enabled.
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::onBackPressed);
    }
}
