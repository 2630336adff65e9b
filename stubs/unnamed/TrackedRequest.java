// Stands in for the record WrappedFunction makes from a fresh id, the request and the observer. The
// files read nothing back from it, so it keeps nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TrackedRequest {
    public TrackedRequest(long id, Request request, Function1 observer) {
    }
}
