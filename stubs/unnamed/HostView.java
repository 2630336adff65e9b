// Stands in for the host view of a Compose popup layer: an empty view.
package unnamed;

public final class HostView extends android.view.View {
    public HostView(android.content.Context context) {
        super(context);
    }
}
