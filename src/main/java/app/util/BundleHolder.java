/*
 * Keeps a shallow clone of the given Bundle, so keys later added to or removed from the caller's
 * bundle do not show here. The no-argument constructor starts with an empty bundle.
 */
package app.util;

import android.os.Bundle;

public final class BundleHolder {

	public static final gb.a log = gb.a.d();

	public final Bundle bundle;

	public BundleHolder(Bundle bundle) {
		this.bundle = (Bundle) bundle.clone();
	}

	public BundleHolder() {
		this(new Bundle());
	}

}
