// Stands in for androidx.versionedparcelable.ParcelImpl, the parcel wrapper of a VersionedParcelable.
// The app parcels none, so there is nothing to read back.
package androidx.versionedparcelable;

import android.os.Parcel;

public class ParcelImpl {
    /**
     * Reads nothing, whereas AndroidX's ParcelImpl reads the wrapped VersionedParcelable from the
     * parcel.
     */
    public ParcelImpl(Parcel parcel) {
    }
}
