// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served by any registry): there is no server,
// so every value comes from the defaults XML (<defaultsMap><entry><key/><value/></entry>...</defaultsMap>),
// and a missing or unparsable one is Firebase's static default ("", 0, false).
package com.google.firebase.remoteconfig

import android.content.res.XmlResourceParser
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {
    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    /** Replaces the defaults with those of the XML resource. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        defaults = readDefaults(app.applicationContext.resources.getXml(resourceId))
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /** Succeeds at once with nothing new, so activate has nothing to activate. */
    fun fetch(): Task<Void> = Tasks.forResult(null)
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: ""
    fun getLong(key: String): Long = defaults[key]?.toLongOrNull() ?: 0L
    fun getBoolean(key: String): Boolean = defaults[key]?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    private fun readDefaults(xml: XmlResourceParser): Map<String, String> {
        val map = HashMap<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        try {
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                when (xml.eventType) {
                    XmlPullParser.START_TAG -> tag = xml.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = xml.text
                        "value" -> value = xml.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (xml.name == "entry") {
                            if (key != null && value != null) map[key] = value
                            else Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.")
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
            }
        } finally {
            xml.close()
        }
        return map
    }

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig = FirebaseApp.getInstance().let { app ->
            instance?.takeIf { it.app === app } ?: FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}
