// Stand-in for Firebase Realtime Database (not served by any registry): there is no server, so the only
// value is .info/serverTimeOffset, which is 0 (the device clock is taken as the server's); other paths are empty.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper

class FirebaseDatabase private constructor() {
    fun getReference(path: String) = DatabaseReference(path.trim('/'))

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val path: String) {
    /** Delivers the value once, on the main thread. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        val value: Any? = if (path == ".info/serverTimeOffset") 0L else null
        Handler(Looper.getMainLooper()).post { listener.onDataChange(DataSnapshot(value)) }
        return listener
    }

    /** Nothing to drop: the stand-in keeps no listener after its one delivery. */
    fun removeEventListener(listener: ValueEventListener) {}
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DataSnapshot internal constructor(val value: Any?) {
    /** Numbers convert to the Double or Long asked for, as Firebase's mapper does. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(valueType: Class<T>): T? {
        val v = value
        return when {
            v !is Number -> v
            valueType == Double::class.javaPrimitiveType || valueType == Double::class.javaObjectType -> v.toDouble()
            valueType == Long::class.javaPrimitiveType || valueType == Long::class.javaObjectType -> v.toLong()
            else -> v
        } as T?
    }
}

class DatabaseError internal constructor(val message: String)
