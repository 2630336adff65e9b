/*
 * Acts as both a no-argument click action and a one-argument text-change action, picking its work
 * from kind and from the type of target. Pages build one instance per button or text field, so the
 * same four fields mean different things in each use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The small actions the pages build from the callbacks they are given. As a button's onClick, kind 0
 * calls target with first, kind 1 calls target with first and second (a state stands for its
 * value), kind 3 writes first into the state target. As a text field's onValueChange, the typed text
 * is written into the state target, or passed to the callback target.
 */
public final class PageAction implements Function0, Function1 {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public PageAction(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Reads a state's value at call time, so a click passes what the state holds then, not what it
     * held when the action was built; any other object passes through unchanged.
     */
    private static Object valueOf(Object value) {
        return value instanceof ReadableState ? ((ReadableState) value).getValue() : value;
    }

    @Override
    public final Object invoke() {
        if (kind == 3) {
            ((MutableState) target).setValue(first);
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            return ((kotlin.jvm.functions.Function2) target).invoke(valueOf(first), valueOf(second));
        }
        // Every kind other than 1 and 3 lands here, kind 0 included, and the callback's own result
        // is returned.
        return ((kotlin.jvm.functions.Function1) target).invoke(valueOf(first));
    }

    @Override
    public final Object invoke(Object text) {
        // Kind plays no part here; only whether target is a state decides where the text goes.
        if (!(target instanceof MutableState)) {
            return ((kotlin.jvm.functions.Function1) target).invoke(text);
        }
        ((MutableState) target).setValue(text);
        return Unit.INSTANCE;
    }
}
