/*
 * Wraps a value that may be absent. The no-argument constructor makes an empty instance, and the
 * one-argument constructor rejects null with NullPointerException. get throws
 * NoSuchElementException when empty, so callers check isPresent first.
 */
package app.util;

import java.util.NoSuchElementException;

public final class Optional<T> {
	public final T value;

	public Optional() {
		this.value = null;
	}

	public Optional(T value) {
		if (value == null) throw new NullPointerException("value for optional is empty.");
		this.value = value;
	}

	public final T get() {
		if (this.value == null) throw new NoSuchElementException("No value present");
		else return this.value;
	}

	public final boolean isPresent() {
		return this.value != null;
	}
}
