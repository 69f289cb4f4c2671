// Stand-in for Firebase Performance Monitoring (not served by any registry): App.onCreate asks whether
// collection is on; this stand-in collects nothing and says so.
package com.google.firebase.perf

class FirebasePerformance private constructor() {
    val isPerformanceCollectionEnabled: Boolean
        get() = false

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
