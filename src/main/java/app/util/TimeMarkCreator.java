/*
 * Rebuilds TimeMark objects from a Parcel for TimeMark.CREATOR, and allocates typed TimeMark
 * arrays for parcelled arrays.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeMarkCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return new TimeMark(in);
	}

	@Override
	public final Object[] newArray(int size) {
		return new TimeMark[size];
	}
}
