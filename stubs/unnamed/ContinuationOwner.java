// The suspend function whose state machine a ContinuationImpl resumes.
package unnamed;

public interface ContinuationOwner {
    Object process(long first, long second, ContinuationImpl continuation);
}
