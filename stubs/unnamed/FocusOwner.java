// Stands in for Compose's focus owner: g(direction, force) moves focus among the host's focusable
// views (1 = next, 2 = previous).
package unnamed;

import android.view.View;

public class FocusOwner implements FocusManager {
    public View view;

    /**
     * Ignores force and moves among Android views, not through Compose's focus tree.
     */
    public boolean g(int direction, boolean force) {
        if (view == null) return false;
        View focused = view.findFocus();
        View next = focused == null ? null
                : focused.focusSearch(direction == 1 ? View.FOCUS_FORWARD : View.FOCUS_BACKWARD);
        return next != null && next.requestFocus();
    }
}
