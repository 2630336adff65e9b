// Stands in for kotlin.jvm.internal.FunctionBase: a function that tells its arity (getIndex).
package unnamed;

public interface Indexed extends kotlin.jvm.internal.FunctionBase {
    int getIndex();

    @Override
    default int getArity() {
        return getIndex();
    }
}
