// Stands in for BasicTextField(String)'s inner onValueChange (kind 1): keeps the new TextFieldValue and,
// when its text differs from the last value, records it and passes it to the caller's onValueChange.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClickHandler implements Function1 {
    public final Function1 onValueChange;
    public final StateRef fieldState;
    public final MutableState valueState;
    public final int kind;

    public ClickHandler(Function1 onValueChange, StateRef fieldState, MutableState valueState, int kind) {
        this.onValueChange = onValueChange;
        this.fieldState = fieldState;
        this.valueState = valueState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SessionState next = (SessionState) value;
        ((MutableState) fieldState).setValue(next);
        String text = next.text.text;
        if (!text.equals(valueState.getValue())) {
            valueState.setValue(text);
            onValueChange.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
