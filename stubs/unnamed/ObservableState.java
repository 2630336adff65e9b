// Stands in for the Compose runtime's snapshot state (mutableStateOf): writing a new value posts a
// recomposition of the live host views.
package unnamed;

import java.util.Objects;

public class ObservableState implements MutableState {
    private volatile Object value;

    public ObservableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        ComposeHostView.invalidateAll();
    }
}
