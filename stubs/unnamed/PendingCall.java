// Stands in for kotlinx.coroutines.CancellableContinuation as a frame awaiter holds it.
package unnamed;

public interface PendingCall {
    boolean cancel(Throwable cause);

    void resume(Object value);
}
