/*
 * Forwards Size and SizeF values, null allowed, into a Bundle under a key through its typed put
 * methods.
 */
package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

public object BundleSizeKt {
  @JvmStatic
  public fun putSize(bundle: Bundle, key: String, value: Size?) {
    bundle.putSize(key, value)
  }

  @JvmStatic
  public fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
    bundle.putSizeF(key, value)
  }
}
