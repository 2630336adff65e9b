// Stands in for Compose's ParcelableSnapshotMutableIntState (as its parcel creator builds it): a snapshot
// state, the stand-in's one snapshot state under this name.
package unnamed;

public final class IntValue extends ObservableState {
    public IntValue(int value) {
        super(value);
    }
}
