// Stands in for Compose's ParcelableSnapshotMutableIntState (as its parcel creator builds it): a state
// whose value lives in an ObservableState, the one snapshot state of the stand-in.
package unnamed;

public final class IntValue implements StateHolder {
    private final ObservableState state;

    public IntValue(int value) {
        state = new ObservableState(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
