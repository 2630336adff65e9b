// Stands in for Compose's floating text toolbar callback: shows the spec's items and runs the one
// clicked.
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallback extends ActionMode.Callback2 {
    private final ActionModeSpec spec;

    public ActionModeCallback(ActionModeSpec spec) {
        this.spec = spec;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        for (int i = 0; i < spec.titles.size(); i++) {
            menu.add(0, i, i, spec.titles.get(i));
        }
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        spec.actions.get(item.getItemId()).run();
        mode.finish();
        return true;
    }

    /**
     * Empty here; Compose's callback reports the ended mode back to its toolbar, which then drops
     * its reference.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
