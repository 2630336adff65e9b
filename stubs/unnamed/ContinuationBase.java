// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib does the work); the
// completion is also kept in a public field, as the files read it.
package unnamed;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Resumable {
    public final Resumable completion;

    public ContinuationBase(Resumable completion) {
        super(completion);
        this.completion = completion;
    }
}
