/*
 * One Parcelable.Creator serving six element types, chosen by the type index given at
 * construction. createFromParcel and newArray switch on the same index and must stay in step. Any
 * index outside 0–4 takes the LongValue case.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class MultiTypeCreator implements Parcelable.Creator {
	public final int type;

	public MultiTypeCreator(int type) {
		this.type = type;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (this.type) {
			case 0: {
				parcel.getClass();
				// Read order must match the writer: the result code first, then a presence int
				// where 0 means no Intent follows.
				int resultCode = parcel.readInt();
				// Any non-zero presence int makes Intent.CREATOR read the Intent from the rest of
				// the parcel.
				Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
				return new ActivityResult(intent, resultCode);
			}
			case 1:
				parcel.getClass();
				return new CaptionValue(parcel);
			case 2:
				return new ParcelImpl(parcel);
			case 3:
				return new FloatValue(parcel.readFloat());
			case 4:
				return new IntValue(parcel.readInt());
			default:
				return new LongValue(parcel.readLong());
		}
	}

	@Override
	public final Object[] newArray(int size) {
		switch (this.type) {
			case 0:
				return new ActivityResult[size];
			case 1:
				return new CaptionValue[size];
			case 2:
				return new ParcelImpl[size];
			case 3:
				return new FloatValue[size];
			case 4:
				return new IntValue[size];
			default:
				return new LongValue[size];
		}
	}
}
