/*
 * Rebuilds inventory-form-template arguments from a Bundle by reading customerUid,
 * formTemplateUid, title and formApplicationUid in that order. The first three must be present and
 * hold non-null strings. formApplicationUid must be present as a key but may hold null. A missing
 * key, or a null in one of the first three, throws IllegalArgumentException naming the first
 * argument that failed.
 */
package com.valleno.tradex.ui

import android.os.Bundle

/**
 * formApplicationUid is nullable, yet fromBundle still requires its key, so a caller with no value
 * has to put an explicit null.
 */
data class InventoryFormTemplateFragmentArgs(
    val customerUid: String,
    val formTemplateUid: String,
    val title: String,
    val formApplicationUid: String?
) {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InventoryFormTemplateFragmentArgs {
            // Sets the class loader before any read, so that any unparcelling resolves classes
            // through this class's loader.
            bundle.classLoader = InventoryFormTemplateFragmentArgs::class.java.classLoader
            val __customerUid : String?
            if (bundle.containsKey("customerUid")) {
                __customerUid = bundle.getString("customerUid")
                // Rejects a key that is present but mapped to null.
                if (__customerUid == null) {
                    throw IllegalArgumentException("Argument \"customerUid\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"customerUid\" is missing and does not have an android:defaultValue")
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
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // {customerUid:"c1", formTemplateUid:"f1", title:"Stock", formApplicationUid:null}
            // builds with formApplicationUid = null, while leaving this key out throws.
            val __formApplicationUid : String?
            if (bundle.containsKey("formApplicationUid")) {
                __formApplicationUid = bundle.getString("formApplicationUid")
            } else {
              throw IllegalArgumentException("Required argument \"formApplicationUid\" is missing and does not have an android:defaultValue")
            }
            // The three leading Strings are passed by position, so their order must match the
            // constructor.
            return InventoryFormTemplateFragmentArgs(__customerUid, __formTemplateUid, __title,
                    __formApplicationUid)
        }
    }
}
