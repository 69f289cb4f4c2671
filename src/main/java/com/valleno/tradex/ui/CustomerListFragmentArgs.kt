/*
 * Rebuilds customer-list navigation arguments from a Bundle by reading salesTerritoryUid, title
 * and dailyTaskUid in that order. Each one must be present as a key and must hold a non-null
 * string, and the first that fails throws IllegalArgumentException naming it. Unlike
 * CustomerFragmentArgs, dailyTaskUid is not nullable here, so a null value is rejected rather than
 * passed on.
 */
package com.valleno.tradex.ui

import android.os.Bundle

data class CustomerListFragmentArgs(
    val salesTerritoryUid: String,
    val title: String,
    val dailyTaskUid: String
) {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerListFragmentArgs {
            // Sets the class loader first, so that any unparcelling of the bundle resolves classes
            // through this class's loader.
            bundle.classLoader = CustomerListFragmentArgs::class.java.classLoader
            val __salesTerritoryUid : String?
            if (bundle.containsKey("salesTerritoryUid")) {
                __salesTerritoryUid = bundle.getString("salesTerritoryUid")
                // A key mapped to null passes containsKey, so the value is checked after
                // getString.
                if (__salesTerritoryUid == null) {
                    throw IllegalArgumentException("Argument \"salesTerritoryUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"salesTerritoryUid\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __dailyTaskUid : String?
            if (bundle.containsKey("dailyTaskUid")) {
                // {salesTerritoryUid:"s1", title:"Shops", dailyTaskUid:null} passes the first two
                // reads and then throws below with the non-null message.
                __dailyTaskUid = bundle.getString("dailyTaskUid")
                if (__dailyTaskUid == null) {
                    throw IllegalArgumentException("Argument \"dailyTaskUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"dailyTaskUid\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means all three locals are non-null, so Kotlin smart-casts them
            // to the String parameters.
            return CustomerListFragmentArgs(__salesTerritoryUid, __title, __dailyTaskUid)
        }
    }
}
