/*
 * Argument holder for the edit promotion dialog: fromBundle rebuilds it from a Bundle that must
 * hold a non-null promotionUid string, and rejects any other input with IllegalArgumentException.
 */
package app.ui.callbacks

import android.os.Bundle

class EditPromotionDialogArgs(val promotionUid: String) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPromotionDialogArgs {
            // Sets the class loader before any read so the Bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = EditPromotionDialogArgs::class.java.classLoader
            if (!bundle.containsKey("promotionUid")) {
                throw IllegalArgumentException("Required argument \"promotionUid\" is missing and does not have an android:defaultValue")
            }
            // Two separate failures: a missing key is rejected above, while a key that is present
            // but holds null is rejected here.
            val promotionUid = bundle.getString("promotionUid")
                ?: throw IllegalArgumentException("Argument \"promotionUid\" is marked as non-null but was passed a null value.")
            return EditPromotionDialogArgs(promotionUid)
        }
    }

    /**
     * Equality and hash depend only on promotionUid.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditPromotionDialogArgs) return false
        if (promotionUid != other.promotionUid) return false
        return true
    }

    override fun hashCode(): Int {
        return promotionUid.hashCode()
    }

    override fun toString(): String {
        return "EditPromotionDialogArgs(promotionUid=$promotionUid)"
    }
}
