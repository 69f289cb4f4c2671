// Stand-in for Firebase core's FirebaseApp (not served by any registry): the default app of the process,
// created by FirebaseInitProvider, holding the application Context that the other stand-ins read through.
package com.google.firebase

import android.app.ActivityThread
import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile private var default: FirebaseApp? = null

        @JvmStatic
        fun getApps(context: Context): List<FirebaseApp> = listOfNotNull(default)

        /**
         * Firebase's init provider creates the default app at start-up. A host that creates providers
         * only on first use (Robolectric) gets it here, from the process's Application.
         */
        @JvmStatic
        fun getInstance(): FirebaseApp =
            ActivityThread.currentApplication()?.let { initializeApp(it) } ?: default ?: throw IllegalStateException(
            "Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first."
        )

        /**
         * Creates the default app, or returns the one there is. A process has one Application; a new one
         * (each Robolectric test makes its own) gets a new app, and so fresh Auth and Remote Config state.
         */
        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): FirebaseApp? {
            val appContext = context.applicationContext ?: context
            default?.let { if (it.applicationContext === appContext) return it }
            return FirebaseApp(appContext).also { default = it }
        }
    }
}
