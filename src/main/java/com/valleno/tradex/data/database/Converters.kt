/*
 * Room type converters. SyncState is stored as its integer id, Int and String arrays are stored as
 * Gson JSON text, and Calendar is stored as epoch milliseconds. Each write converter is paired
 * with a read converter that reverses it.
 */
package com.valleno.tradex.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.valleno.tradex.data.entity.SyncState
import java.util.Calendar

@Suppress("TooManyFunctions")
class Converters {

    @TypeConverter
    fun toInteger(syncState: SyncState): Int? {
        return syncState.id
    }

    /**
     * An id that matches none of the four states throws IllegalArgumentException, so an unknown
     * stored value fails the whole query.
     */
    @TypeConverter
    fun toSyncState(value: Int): SyncState {
        return when (value) {
            SyncState.PENDING.id -> SyncState.PENDING
            SyncState.SYNCED.id -> SyncState.SYNCED
            SyncState.ERROR.id -> SyncState.ERROR
            SyncState.DOWNLOADED.id -> SyncState.DOWNLOADED
            else -> throw IllegalArgumentException("Could not recognize sync state")
        }
    }

    @TypeConverter
    fun fromIntArrayToString(integers: Array<Int>?): String {
        return fromArrayToString(integers)
    }

    /**
     * Overload of the name above that reads in the other direction. A null or empty string gives
     * null, not an empty array.
     */
    @TypeConverter
    fun fromIntArrayToString(string: String?): Array<Int>? {
        val value: Array<Int>? = null
        if (string == null || string.isEmpty()) return value
        val gson = Gson()
        val type = Array<Int>::class.java
        return gson.fromJson(string, type)
    }

    @TypeConverter
    fun fromStringArrayToString(strings: Array<String>?): String {
        return fromArrayToString(strings)
    }

    /**
     * A null or empty string gives an empty array, never null.
     */
    @TypeConverter
    fun fromStringToStringArray(string: String?): Array<String> {
        val value: Array<String> = arrayOf()
        if (string == null || string.isEmpty()) return value
        val gson = Gson()
        val type = Array<String>::class.java
        return gson.fromJson(string, type)
    }

    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar): Long = calendar.timeInMillis

    /**
     * Builds a new Calendar in the default time zone and locale, then sets its instant.
     */
    @TypeConverter
    fun datestampToCalendar(datestamp: Long): Calendar =
        Calendar.getInstance().apply { timeInMillis = datestamp }

    /**
     * Both array writers use this. A null or empty array is stored as "", which the readers turn
     * back into null (Int) or an empty array (String). For example, arrayOf(1, 2) is stored as
     * "[1,2]".
     */
    private fun <T> fromArrayToString(objects: Array<T>?): String {

        if (objects == null || objects.isEmpty()) return ""
        val gson = Gson()
        val type = objects.javaClass
        return gson.toJson(objects, type)
    }
}
