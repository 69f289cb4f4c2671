/*
 * Reads the new-asset dialog's required customer uid out of a navigation argument Bundle and wraps
 * it in a value holder.
 */
package app.ui.callbacks

import android.os.Bundle

public class NewAssetDialogArgs(val customerUid: String) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewAssetDialogArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = NewAssetDialogArgs::class.java.classLoader
      // Both cases throw IllegalArgumentException, each with its own message: the key is missing,
      // or the key is present but maps to null.
      if (!bundle.containsKey("customerUid")) {
        throw IllegalArgumentException("Required argument \"customerUid\" is missing and does not have an android:defaultValue")
      }
      val customerUid = bundle.getString("customerUid")
        ?: throw IllegalArgumentException("Argument \"customerUid\" is marked as non-null but was passed a null value.")
      return NewAssetDialogArgs(customerUid)
    }
  }

  /**
   * Equality and hash depend only on customerUid.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NewAssetDialogArgs) return false
    return customerUid == other.customerUid
  }

  public override fun hashCode(): Int = customerUid.hashCode()

  public override fun toString(): String = "NewAssetDialogArgs(customerUid=$customerUid)"
}
