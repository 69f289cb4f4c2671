/*
 * Records a moment as wall-clock microseconds plus a System.nanoTime reading, and measures elapsed
 * time from the nano reading. It can be restarted in place. It is Parcelable: it writes micros
 * then nanos, and TimeMarkCreator reads them back in the same order.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public final class TimeMark implements Parcelable {

	public long micros, nanos;

	public TimeMark() {
		micros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
		nanos = System.nanoTime();
	}

	public TimeMark(long micros) {
		this.micros = micros;
		nanos = TimeUnit.MICROSECONDS.toNanos(micros);

	}

	public final void restart() {
		micros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
		nanos = System.nanoTime();
	}

	public final long getMicros() {
		return micros;
	}

	public final long elapsedMicros() {
		// Uses only the nano readings, truncating to whole micros. For example, 2,500,999 ns
		// elapsed gives 2,500.
		return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - nanos);
	}

	public final long elapsedMicrosSince(TimeMark previousTimeMark) {
		// Returns the argument's nano reading minus this mark's, so the result is positive when
		// the argument was taken later.
		return TimeUnit.NANOSECONDS.toMicros(previousTimeMark.nanos - nanos);
	}

	/**
	 * Fields must be read in the order writeToParcel wrote them: micros first, then nanos.
	 */
	public TimeMark(Parcel in) {
		micros = in.readLong();
		nanos = in.readLong();
	}


	/**
	 * A {@link Parcelable.Creator} lets Android know how it can re-create the model from its {@link Parcel}
	 * representation.
	 */
	public static final Creator<TimeMark> CREATOR = new TimeMarkCreator();

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(micros);
		dest.writeLong(nanos);
	}
}
