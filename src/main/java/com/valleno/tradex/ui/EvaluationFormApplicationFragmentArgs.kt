/*
 * Rebuilds evaluation-form application arguments from a Bundle with three required non-null
 * strings, customerUid, formTemplateUid and title, checked in that order. For each one, an absent
 * key and a key holding null are told apart, and both throw IllegalArgumentException with
 * different messages. Keys are matched exactly, so a key spelled differently counts as missing.
 */
package com.valleno.tradex.ui

import android.os.Bundle

data class EvaluationFormApplicationFragmentArgs(
    val customerUid: String,
    val formTemplateUid: String,
    val title: String
) {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvaluationFormApplicationFragmentArgs {
            // Sets the class loader before reading, so that any unparcelling resolves classes
            // through this class's loader.
            bundle.classLoader = EvaluationFormApplicationFragmentArgs::class.java.classLoader
            val __customerUid : String?
            if (bundle.containsKey("customerUid")) {
                // {customerUid:"c1"} passes this read and then throws because formTemplateUid is
                // missing; title is never read.
                __customerUid = bundle.getString("customerUid")
                if (__customerUid == null) {
                    throw IllegalArgumentException("Argument \"customerUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"customerUid\" is missing and does not have an android:defaultValue")
            }
            val __formTemplateUid : String?
            if (bundle.containsKey("formTemplateUid")) {
                __formTemplateUid = bundle.getString("formTemplateUid")
                // A null value is rejected here even though the key exists.
                if (__formTemplateUid == null) {
                    throw IllegalArgumentException("Argument \"formTemplateUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"formTemplateUid\" is missing and does not have an android:defaultValue")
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
            // The arguments are passed by position and all three are String, so swapping any two
            // would mix up the values without any error.
            return EvaluationFormApplicationFragmentArgs(__customerUid, __formTemplateUid,
                    __title)
        }
    }
}
