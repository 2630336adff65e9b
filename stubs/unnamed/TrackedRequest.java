// Stands in for the record WrappedFunction makes from a fresh id, the request and the observer. The
// files read nothing back from it, so it keeps nothing.
package unnamed;

public final class TrackedRequest {
    public TrackedRequest(long id, Request request, ActionTarget observer) {
    }
}
