/*
 * Rebuilds new-customer dialog arguments from a Bundle. dailyTaskUid and salesTerritoryUid may
 * hold null, but their keys must be present. showLocationSpinner falls back to true when it is
 * absent. The only failures are missing dailyTaskUid or salesTerritoryUid keys.
 */
package com.valleno.tradex.ui

import android.os.Bundle

data class NewCustomerDialogArgs(
    val dailyTaskUid: String?,
    val salesTerritoryUid: String?,
    val showLocationSpinner: Boolean = true
) {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewCustomerDialogArgs {
            bundle.classLoader = NewCustomerDialogArgs::class.java.classLoader
            // An empty bundle throws here for dailyTaskUid first, and salesTerritoryUid is never
            // checked.
            val __dailyTaskUid : String?
            if (bundle.containsKey("dailyTaskUid")) {
                __dailyTaskUid = bundle.getString("dailyTaskUid")
            } else {
              throw IllegalArgumentException("Required argument \"dailyTaskUid\" is missing and does not have an android:defaultValue")
            }
            val __salesTerritoryUid : String?
            if (bundle.containsKey("salesTerritoryUid")) {
                // A null value is accepted, so {dailyTaskUid:null, salesTerritoryUid:null} builds
                // an object with both fields null.
                __salesTerritoryUid = bundle.getString("salesTerritoryUid")
            } else {
              throw IllegalArgumentException("Required argument \"salesTerritoryUid\" is missing and does not have an android:defaultValue")
            }
            val __showLocationSpinner : Boolean
            // A present key yields its Boolean, or false if it maps to null; an absent key yields
            // true, as in the constructor.
            if (bundle.containsKey("showLocationSpinner")) {
                __showLocationSpinner = bundle.getBoolean("showLocationSpinner")
            } else {
              __showLocationSpinner = true
            }
            return NewCustomerDialogArgs(__dailyTaskUid, __salesTerritoryUid,
                    __showLocationSpinner)
        }
    }
}
