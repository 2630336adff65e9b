// Stands in for Compose's Transition as its derived checks read it: the target state (valueState), the
// current state, the start time (Long.MIN_VALUE when none), whether it is being seeked (flag), and load,
// the value its second check computes.
package unnamed;

public abstract class ViewState {
    public final ReadableState valueState;
    public final ReadableState flag;
    public final StartTime timeout;

    public ViewState(ReadableState valueState, ReadableState flag, StartTime timeout) {
        this.valueState = valueState;
        this.flag = flag;
        this.timeout = timeout;
    }

    public abstract Object currentValue();

    public abstract Object load();

    public interface StartTime {
        long time();
    }
}
