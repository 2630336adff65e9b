// Stands in for Compose's selection state while a handle is dragged: which handle, and whether the
// handles have crossed.
package unnamed;

public abstract class SelectionState {
    public boolean isStartHandle;

    public abstract SelectionHandle crossStatus();
}
