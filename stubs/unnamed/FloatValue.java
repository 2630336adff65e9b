// Stands in for Compose's ParcelableSnapshotMutableFloatState (as its parcel creator builds it): a snapshot
// state, the stand-in's one snapshot state under this name.
package unnamed;

public final class FloatValue extends ObservableState {
    public FloatValue(float value) {
        super(value);
    }
}
