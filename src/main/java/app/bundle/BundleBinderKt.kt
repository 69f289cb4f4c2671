/*
 * Stores an IBinder, or null, in a Bundle under the given key.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

public object BundleBinderKt {
  @JvmStatic
  public fun putBinder(bundle: Bundle, key: String, value: IBinder?) {
    bundle.putBinder(key, value)
  }
}
