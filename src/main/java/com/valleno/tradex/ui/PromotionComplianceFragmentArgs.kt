/*
 * Rebuilds promotion-compliance arguments from a Bundle holding customerUid and promotionTypeUid,
 * checked in that order. Each must be present as a key and hold a non-null string, otherwise
 * IllegalArgumentException names the argument that failed.
 */
package com.valleno.tradex.ui

import android.os.Bundle

data class PromotionComplianceFragmentArgs(
    val customerUid: String,
    val promotionTypeUid: String
) {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionComplianceFragmentArgs {
            // Sets the class loader before reading, so that any unparcelling resolves classes
            // through this class's loader.
            bundle.classLoader = PromotionComplianceFragmentArgs::class.java.classLoader
            val __customerUid : String?
            if (bundle.containsKey("customerUid")) {
                __customerUid = bundle.getString("customerUid")
                // A key mapped to null passes containsKey, so the value is checked after
                // getString.
                if (__customerUid == null) {
                    throw IllegalArgumentException("Argument \"customerUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"customerUid\" is missing and does not have an android:defaultValue")
            }
            val __promotionTypeUid : String?
            if (bundle.containsKey("promotionTypeUid")) {
                // With {customerUid:"c1"} alone, execution reaches this block and throws for the
                // missing promotionTypeUid.
                __promotionTypeUid = bundle.getString("promotionTypeUid")
                if (__promotionTypeUid == null) {
                    throw IllegalArgumentException("Argument \"promotionTypeUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"promotionTypeUid\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null by this point, so they smart-cast to the String parameters.
            return PromotionComplianceFragmentArgs(__customerUid, __promotionTypeUid)
        }
    }
}
