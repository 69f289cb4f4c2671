/*
 * Rebuilds new-promotion dialog arguments from a Bundle holding customerUid and promotionTypeUid.
 * Both are required and non-null, and customerUid is checked first. A missing key or a null value
 * throws IllegalArgumentException naming the argument.
 */
package com.valleno.tradex.ui

import android.os.Bundle

/**
 * Holds the same two fields as PromotionComplianceFragmentArgs, and fromBundle checks them in the
 * same way.
 */
data class NewPromotionDialogArgs(
    val customerUid: String,
    val promotionTypeUid: String
) {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewPromotionDialogArgs {
            // Sets the class loader before reading, so that any unparcelling resolves classes
            // through this class's loader.
            bundle.classLoader = NewPromotionDialogArgs::class.java.classLoader
            val __customerUid : String?
            if (bundle.containsKey("customerUid")) {
                __customerUid = bundle.getString("customerUid")
                // A present key mapped to null is rejected here.
                if (__customerUid == null) {
                    throw IllegalArgumentException("Argument \"customerUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"customerUid\" is missing and does not have an android:defaultValue")
            }
            val __promotionTypeUid : String?
            if (bundle.containsKey("promotionTypeUid")) {
                // {customerUid:"c1", promotionTypeUid:null} reaches this read and then fails on
                // the null check below.
                __promotionTypeUid = bundle.getString("promotionTypeUid")
                if (__promotionTypeUid == null) {
                    throw IllegalArgumentException("Argument \"promotionTypeUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"promotionTypeUid\" is missing and does not have an android:defaultValue")
            }
            // Both values are String and passed by position, so their order must match the
            // constructor.
            return NewPromotionDialogArgs(__customerUid, __promotionTypeUid)
        }
    }
}
