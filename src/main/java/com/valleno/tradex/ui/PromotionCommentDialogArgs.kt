/*
 * Rebuilds promotion-comment dialog arguments from a Bundle. promotionUid must be a present
 * non-null string, and the promotionStateId and promotionCommentUid keys must both be present.
 * promotionCommentUid may hold null. A missing key throws IllegalArgumentException, and reading
 * stops at the first failure.
 */
package com.valleno.tradex.ui

import android.os.Bundle

/**
 * promotionStateId is a primitive Int with no default, so its key must always be supplied.
 */
data class PromotionCommentDialogArgs(
    val promotionUid: String,
    val promotionStateId: Int,
    val promotionCommentUid: String?
) {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionCommentDialogArgs {
            // Sets the class loader first, so that any unparcelling resolves classes through this
            // class's loader.
            bundle.classLoader = PromotionCommentDialogArgs::class.java.classLoader
            val __promotionUid : String?
            if (bundle.containsKey("promotionUid")) {
                __promotionUid = bundle.getString("promotionUid")
                // containsKey is true for a key mapped to null, so the value is checked too.
                if (__promotionUid == null) {
                    throw IllegalArgumentException("Argument \"promotionUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"promotionUid\" is missing and does not have an android:defaultValue")
            }
            val __promotionStateId : Int
            if (bundle.containsKey("promotionStateId")) {
                // getInt returns 0 when the key maps to null or to a non-Int, so
                // {promotionStateId:null} yields 0 rather than throwing; only an absent key fails.
                __promotionStateId = bundle.getInt("promotionStateId")
            } else {
              throw IllegalArgumentException("Required argument \"promotionStateId\" is missing and does not have an android:defaultValue")
            }
            val __promotionCommentUid : String?
            if (bundle.containsKey("promotionCommentUid")) {
                // A key holding null gives promotionCommentUid = null.
                __promotionCommentUid = bundle.getString("promotionCommentUid")
            } else {
              throw IllegalArgumentException("Required argument \"promotionCommentUid\" is missing and does not have an android:defaultValue")
            }
            return PromotionCommentDialogArgs(__promotionUid, __promotionStateId,
                    __promotionCommentUid)
        }
    }
}
