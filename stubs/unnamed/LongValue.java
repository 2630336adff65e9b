// Stands in for Compose's ParcelableSnapshotMutableLongState (as its parcel creator builds it): a snapshot
// state, the stand-in's one snapshot state under this name.
package unnamed;

public final class LongValue extends ObservableState {
    public LongValue(long value) {
        super(value);
    }
}
