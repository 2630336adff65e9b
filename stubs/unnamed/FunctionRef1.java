// Stands in for the app's merged one-argument function references; see FunctionRef0.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionRef1 extends FunctionReference implements Function1 {
    public final int classId;

    public FunctionRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    @Override
    public Object invoke(Object value) {
        return ((RefReceiver) getBoundReceiver()).invokeRef(getName(), new Object[] {value});
    }
}
