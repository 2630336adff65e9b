// Stands in for library helpers the app's files call under this name: kotlin listOf and androidx ViewTreeViewModelStoreOwner lookup.
// Each helper's owner adds its static method here.
package unnamed;

public final class AppError {
    private AppError() {
    }

    // androidx ViewTreeViewModelStoreOwner.get: the owner set on the view or its nearest parent, or null.
    public static Object findViewModelStoreOwner(android.view.View view) {
        return ViewTreeOwners.find(view, app.vpn.mobile.R.id.view_tree_view_model_store_owner);
    }

    // kotlin listOf(vararg): see ComposeFormatter.asList.
    public static java.util.List listOf(Object[] items) {
        return ComposeFormatter.asList(items);
    }
}
