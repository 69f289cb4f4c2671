/*
 * Reads and writes the app's stored flags, sync timestamp, last sales territory and
 * server-supplied values in one SharedPreferences file, whose name and mode come from the
 * top-level constants. Every accessor lives on the companion, so callers pass a Context on each
 * call and the class itself holds no state. Getters return a fixed default when a key was never
 * written: null for strings, 0L for the sync time and false for every flag. Setters stage their
 * change on an editor and commit it with apply(), which updates the in-memory values at once and
 * writes to disk in the background, so a getter called right after a setter already sees the new
 * value.
 */
package com.valleno.tradex.data.preferences

import android.content.Context
import android.content.SharedPreferences

import com.valleno.tradex.data.entity.CustomizedValues

class TradexPreferences {

    companion object {

        /**
         * The file is looked up by name on every call; the framework caches SharedPreferences per
         * name, so repeated calls reach the same object.
         */
        private fun getSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, PREFS_MODE)

        fun getLastSelectedSalesTerritoryUid(context: Context): String? {
            return getSharedPreferences(context).getString(PREFS_LAST_SELECTED_SALES_TERRITORY_UID, null)
        }

        fun getLastSyncTime(context: Context): Long {
            // Returns 0L until setLastSyncTime has been called once.
            return getSharedPreferences(context).getLong(PREFS_LAST_SYNC_TIME, 0L)
        }

        fun getIsMigrationDone(context: Context): Boolean {
            return getSharedPreferences(context).getBoolean(PREFS_MIGRATION_DONE, false)
        }

        fun getIsPostDeployProcessNeeded(context: Context): Boolean {
            return getSharedPreferences(context).getBoolean(PREFS_POST_DEPLOY_PROCESS, false)
        }

        fun getIsNetworkCallbackRegister(context: Context): Boolean {
            return getSharedPreferences(context).getBoolean(PREFS_NETWORK_CALLBACK_REGISTER, false)
        }

        fun isForegroundLocationDenied(context: Context): Boolean {
            return getSharedPreferences(context).getBoolean(PREFS_FOREGROUND_LOCATION_DENIED, false)
        }

        fun isBackgroundLocationDenied(context: Context): Boolean {
            return getSharedPreferences(context).getBoolean(PREFS_BACKGROUND_LOCATION_DENIED, false)
        }

        /**
         * Customized values have no fixed key: the caller's code is the key itself, matching how
         * setCustomizedValues stores them, and an unknown code yields null.
         */
        fun getCustomizedValue(context: Context, customizedValueCode: String): String? {
            return getSharedPreferences(context).getString(customizedValueCode, null)
        }

        /**
         * Passing null for uid counts as removing the key, so the getter then falls back to null.
         */
        fun setLastSelectedSalesTerritoryUid(context: Context, uid: String?) {
            getSharedPreferences(context).edit()
                .putString(PREFS_LAST_SELECTED_SALES_TERRITORY_UID, uid)
                .apply()
        }

        fun setLastSyncTime(context: Context, time: Long) {
            getSharedPreferences(context).edit()
                .putLong(PREFS_LAST_SYNC_TIME, time)
                .apply()
        }

        fun setIsMigrationDone(context: Context, value: Boolean) {
            getSharedPreferences(context).edit()
                .putBoolean(PREFS_MIGRATION_DONE, value)
                .apply()
        }

        fun setIsPostDeployProcessNeeded(context: Context, value: Boolean) {
            getSharedPreferences(context).edit()
                .putBoolean(PREFS_POST_DEPLOY_PROCESS, value)
                .apply()
        }

        fun setIsNetworkCallbackRegister(context: Context, value: Boolean) {
            getSharedPreferences(context).edit()
                .putBoolean(PREFS_NETWORK_CALLBACK_REGISTER, value)
                .apply()
        }

        fun setForegroundLocationDenied(context: Context, value: Boolean) {
            getSharedPreferences(context).edit()
                .putBoolean(PREFS_FOREGROUND_LOCATION_DENIED, value)
                .apply()
        }

        fun setBackgroundLocationDenied(context: Context, value: Boolean) {
            getSharedPreferences(context).edit()
                .putBoolean(PREFS_BACKGROUND_LOCATION_DENIED, value)
                .apply()
        }

        /**
         * All entries go onto a single editor, so the whole list is committed together; an empty
         * list commits nothing. If two entries share a code, the later one wins because each put
         * overwrites the staged value.
         */
        fun setCustomizedValues(context: Context, customizedValues: List<CustomizedValues>) {
            val edit = getSharedPreferences(context).edit()
            customizedValues.apply {
                forEach { customizedValue ->
                    edit.putString(customizedValue.code, customizedValue.value)
                }
            }
            // One apply() after the loop publishes every put at once, rather than one write per
            // entry.
            edit.apply()
        }

    }
}
