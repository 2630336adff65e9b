// Stands in for Compose's BroadcastFrameClock.FrameAwaiter: a coroutine waiting for the next frame.
package unnamed;

public final class Request {
    public final PendingCall continuation;

    public Request(PendingCall continuation) {
        this.continuation = continuation;
    }
}
