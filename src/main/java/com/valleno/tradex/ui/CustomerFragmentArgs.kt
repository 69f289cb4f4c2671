/*
 * Rebuilds the navigation arguments of a customer screen from an Android Bundle, checking each key
 * before it reads it so that a bad bundle fails at once with IllegalArgumentException instead of
 * yielding a half-filled object. The keys are read in the order customerUid, title, dailyTaskUid,
 * and the first one that fails decides the message.
 */
package com.valleno.tradex.ui

import android.os.Bundle

/**
 * customerUid and title must be non-null strings; dailyTaskUid may be null, but its key must still
 * be present in the bundle.
 */
data class CustomerFragmentArgs(
    val customerUid: String,
    val title: String,
    val dailyTaskUid: String?
) {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerFragmentArgs {
            // Sets the bundle's class loader before any read, so that any unparcelling of the
            // bundle resolves classes through this class's loader.
            bundle.classLoader = CustomerFragmentArgs::class.java.classLoader
            val __customerUid : String?
            if (bundle.containsKey("customerUid")) {
                __customerUid = bundle.getString("customerUid")
                // containsKey is also true for a key mapped to null, so the value read has to be
                // checked on its own.
                if (__customerUid == null) {
                    throw IllegalArgumentException("Argument \"customerUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"customerUid\" is missing and does not have an android:defaultValue")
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
            // A present key holding null is accepted, so {customerUid:"c1", title:"Shop",
            // dailyTaskUid:null} gives dailyTaskUid = null; only an absent key throws.
            val __dailyTaskUid : String?
            if (bundle.containsKey("dailyTaskUid")) {
                __dailyTaskUid = bundle.getString("dailyTaskUid")
            } else {
              throw IllegalArgumentException("Required argument \"dailyTaskUid\" is missing and does not have an android:defaultValue")
            }
            return CustomerFragmentArgs(__customerUid, __title, __dailyTaskUid)
        }
    }
}
