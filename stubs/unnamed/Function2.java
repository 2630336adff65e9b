// Stands in for kotlin.jvm.functions.Function2 under the files' name. Implementers override
// invoke(Object, Object) or h(Object, Object); each default calls the other.
package unnamed;

public interface Function2 extends kotlin.jvm.functions.Function2 {
    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }

    default Object h(Object first, Object second) {
        return invoke(first, second);
    }
}
