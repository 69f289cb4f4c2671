// Stand-in for Firebase Analytics (not served by any registry): writes what would be sent to logcat
// (tag FirebaseAnalytics).
package com.google.firebase.analytics

import android.content.Context
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun setUserId(id: String?) {
        Log.i("FirebaseAnalytics", "User id: $id")
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
