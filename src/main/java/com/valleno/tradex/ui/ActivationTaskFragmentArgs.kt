/*
 * Reads the two required string arguments of the activation task screen out of a navigation Bundle
 * into an immutable value. Both keys must be present and non-null, otherwise fromBundle throws
 * IllegalArgumentException.
 */
package com.valleno.tradex.ui

import android.os.Bundle

data class ActivationTaskFragmentArgs(
    val taskUid: String, val dailyTaskUid: String
) {
    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationTaskFragmentArgs {
            // The class loader is set before any value is read, so values in the Bundle resolve
            // against this app's classes.
            bundle.classLoader = ActivationTaskFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("taskUid")) {
                throw IllegalArgumentException("Required argument \"taskUid\" is missing and does not have an android:defaultValue")
            }
            val taskUid = bundle.getString("taskUid") ?: throw IllegalArgumentException(
                "Argument \"taskUid\" is marked as non-null but was passed a null value."
            )
            if (!bundle.containsKey("dailyTaskUid")) {
                throw IllegalArgumentException("Required argument \"dailyTaskUid\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but mapped to null passes the containsKey check and fails here
            // instead, so both failure cases throw the same exception type.
            val dailyTaskUid = bundle.getString("dailyTaskUid") ?: throw IllegalArgumentException(
                "Argument \"dailyTaskUid\" is marked as non-null but was passed a null value."
            )

            return ActivationTaskFragmentArgs(taskUid, dailyTaskUid)
        }
    }
}
