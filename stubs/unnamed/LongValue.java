// Stands in for Compose's ParcelableSnapshotMutableLongState (as its parcel creator builds it): a state
// whose value lives in an ObservableState, the one snapshot state of the stand-in.
package unnamed;

public final class LongValue implements StateHolder {
    private final ObservableState state;

    public LongValue(long value) {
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
