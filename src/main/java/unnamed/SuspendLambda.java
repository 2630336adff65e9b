/*
 * Gives suspend lambdas a fixed arity on top of the continuation base, and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends ContinuationBase implements FunctionBase {
    public final int arity;

    /**
     * completion goes to ContinuationBase; arity is kept exactly as given and returned by
     * getArity.
     */
    public SuspendLambda(int arity, Resumable completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // A node without a completion renders as a lambda; otherwise the base description applies.
        if (this.completion == null) {
            // renderLambdaToString describes the lambda by its function type.
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
