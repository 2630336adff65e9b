// Stands in for the app's merged no-argument function references (kotlin FunctionReferenceImpl
// subclasses, told apart by class id); the named method runs on the receiver.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionRef0 extends FunctionReference implements Function0 {
    public final int classId;

    public FunctionRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    @Override
    public Object invoke() {
        return ((RefReceiver) getBoundReceiver()).invokeRef(getName(), new Object[0]);
    }
}
