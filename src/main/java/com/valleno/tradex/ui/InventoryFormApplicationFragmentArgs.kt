/*
 * Rebuilds inventory-form application arguments from a Bundle. formApplicationUid and
 * formTemplateUid must be present as non-null strings, and the isSubForm key must be present. The
 * first failing check throws IllegalArgumentException, so later keys are never read.
 */
package com.valleno.tradex.ui

import android.os.Bundle

/**
 * isSubForm has no default, unlike showLocationSpinner in the dialog argument classes, so callers
 * must always put it in the bundle.
 */
data class InventoryFormApplicationFragmentArgs(
    val formApplicationUid: String,
    val formTemplateUid: String,
    val isSubForm: Boolean
) {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InventoryFormApplicationFragmentArgs {
            // Sets the class loader first, so that any unparcelling resolves classes through this
            // class's loader.
            bundle.classLoader = InventoryFormApplicationFragmentArgs::class.java.classLoader
            val __formApplicationUid : String?
            if (bundle.containsKey("formApplicationUid")) {
                __formApplicationUid = bundle.getString("formApplicationUid")
                // containsKey is true for a key mapped to null, so the value is checked as well.
                if (__formApplicationUid == null) {
                    throw IllegalArgumentException("Argument \"formApplicationUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"formApplicationUid\" is missing and does not have an android:defaultValue")
            }
            val __formTemplateUid : String?
            if (bundle.containsKey("formTemplateUid")) {
                __formTemplateUid = bundle.getString("formTemplateUid")
                if (__formTemplateUid == null) {
                    throw IllegalArgumentException("Argument \"formTemplateUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"formTemplateUid\" is missing and does not have an android:defaultValue")
            }
            val __isSubForm : Boolean
            // Only the presence of the key is checked; getBoolean then returns false for a null or
            // non-Boolean value, so {isSubForm:null} yields false rather than failing.
            if (bundle.containsKey("isSubForm")) {
                __isSubForm = bundle.getBoolean("isSubForm")
            } else {
              throw IllegalArgumentException("Required argument \"isSubForm\" is missing and does not have an android:defaultValue")
            }
            // Both Strings are passed by position, so formApplicationUid must stay before
            // formTemplateUid.
            return InventoryFormApplicationFragmentArgs(__formApplicationUid, __formTemplateUid,
                    __isSubForm)
        }
    }
}
