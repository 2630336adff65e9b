// Stands in for the app's merged two-argument function references; see FunctionRef0.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FunctionRef2 extends FunctionReference implements Function2 {
    public final int classId;

    public FunctionRef2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return ((RefReceiver) getBoundReceiver()).invokeRef(getName(), new Object[] {first, second});
    }
}
