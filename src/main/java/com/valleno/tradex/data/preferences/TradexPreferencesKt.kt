/*
 * Defines the file name, the access mode and the fixed keys that TradexPreferences uses.
 * MODE_PRIVATE keeps the file readable only by this app, and a renamed key would no longer find
 * values already stored under the old one.
 */
package com.valleno.tradex.data.preferences

import android.content.Context

const val PREFS_NAME = "tradex-prefs"

const val PREFS_MODE = Context.MODE_PRIVATE

const val PREFS_LAST_SELECTED_SALES_TERRITORY_UID = "last_selected_sales_territory_uid"

const val PREFS_LAST_SYNC_TIME = "last_sync_time"

const val PREFS_MIGRATION_DONE = "migration_done"

const val PREFS_POST_DEPLOY_PROCESS = "post_deploy_process"

const val PREFS_NETWORK_CALLBACK_REGISTER = "network_callback_register"

const val PREFS_FOREGROUND_LOCATION_DENIED = "foreground_location_denied"

const val PREFS_BACKGROUND_LOCATION_DENIED = "background_location_denied"
