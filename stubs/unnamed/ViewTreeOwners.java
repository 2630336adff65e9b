// Stands in for androidx.lifecycle.ViewTreeLifecycleOwner.get and its view-model-store and
// saved-state twins: the owner kept under a tag on the view or the nearest parent that has one.
package unnamed;

import android.view.View;

public final class ViewTreeOwners {
    /** tagId: R.id.view_tree_lifecycle_owner, view_tree_view_model_store_owner or view_tree_saved_state_registry_owner. */
    public static Object find(View view, int tagId) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object owner = ((View) at).getTag(tagId);
            if (owner != null) return owner;
        }
        return null;
    }
}
