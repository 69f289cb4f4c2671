/*
 * Rebuilds edit-customer dialog arguments from a Bundle. customerUid must be present and non-null,
 * and salesTerritoryUid must be present but may hold null. showLocationSpinner is the only
 * argument that may be left out. A missing required key, or a null customerUid, throws
 * IllegalArgumentException.
 */
package com.valleno.tradex.ui

import android.os.Bundle

/**
 * showLocationSpinner defaults to true both here and in fromBundle, so both ways of building the
 * object agree.
 */
data class EditCustomerDialogArgs(
    val customerUid: String,
    val salesTerritoryUid: String?,
    val showLocationSpinner: Boolean = true
) {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCustomerDialogArgs {
            bundle.classLoader = EditCustomerDialogArgs::class.java.classLoader
            val __customerUid : String?
            if (bundle.containsKey("customerUid")) {
                __customerUid = bundle.getString("customerUid")
                if (__customerUid == null) {
                    throw IllegalArgumentException("Argument \"customerUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"customerUid\" is missing and does not have an android:defaultValue")
            }
            val __salesTerritoryUid : String?
            if (bundle.containsKey("salesTerritoryUid")) {
                // A key holding null gives salesTerritoryUid = null; only an absent key fails.
                __salesTerritoryUid = bundle.getString("salesTerritoryUid")
            } else {
              throw IllegalArgumentException("Required argument \"salesTerritoryUid\" is missing and does not have an android:defaultValue")
            }
            val __showLocationSpinner : Boolean
            // When the key is present, getBoolean returns the stored value, and Bundle yields
            // false for a null or non-Boolean value instead of throwing.
            if (bundle.containsKey("showLocationSpinner")) {
                __showLocationSpinner = bundle.getBoolean("showLocationSpinner")
            } else {
              // An absent key gives true, so {customerUid:"c1", salesTerritoryUid:null} produces
              // showLocationSpinner = true.
              __showLocationSpinner = true
            }
            return EditCustomerDialogArgs(__customerUid, __salesTerritoryUid, __showLocationSpinner)
        }
    }
}
