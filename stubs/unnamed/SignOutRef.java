// Stands in for the app's adapted reference to signOut(String) taken as a no-argument callback: the
// receiver runs signOut with its default argument (no args passed).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SignOutRef extends FunctionReference implements Function0 {
    public final int classId;

    public SignOutRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    @Override
    public Object invoke() {
        return ((RefReceiver) getBoundReceiver()).invokeRef(getName(), new Object[0]);
    }
}
