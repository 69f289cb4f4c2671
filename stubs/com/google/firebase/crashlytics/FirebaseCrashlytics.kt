// Stand-in for Firebase Crashlytics (not served by any registry): writes what would be reported to logcat
// (tag FirebaseCrashlytics).
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun recordException(throwable: Throwable) {
        Log.e(TAG, "Non-fatal exception recorded", throwable)
    }

    fun setUserId(identifier: String) {
        Log.i(TAG, "User id: $identifier")
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
