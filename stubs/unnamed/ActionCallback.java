// Stands in for the callback a CancelableAction runs or cancels.
package unnamed;

public interface ActionCallback {
    void run();

    void onCancel();
}
