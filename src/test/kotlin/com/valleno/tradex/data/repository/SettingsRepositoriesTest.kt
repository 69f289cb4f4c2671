/*
 * Checks four downloads used as settings: customized values go to TradexPreferences, while
 * permissions, sales territories and schedule exceptions go through their DAOs. All four run in
 * one worker block after signIn, and the assertions read them back.
 */
package com.valleno.tradex.data.repository

import com.valleno.tradex.data.BackendTest
import com.valleno.tradex.data.preferences.TradexPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoriesTest : BackendTest() {

    @Test
    fun settingsPermissionsTerritoriesAndScheduleExceptionsComeDown() {
        signIn()
        val permissions = UserPermissionRepository.getInstance(db.userPermissionDao(), service)
        val territories = SalesTerritoryRepository.getInstance(db.salesTerritoryDao(), service)
        val exceptions = ScheduleExceptionRepository.getInstance(db.scheduleExceptionDao(), service)
        onWorker {
            // Customized values land in preferences rather than the database, so they are read
            // with TradexPreferences.getCustomizedValue.
            CustomizedValuesRepository.getInstance(context, service).getCustomizedValues()
            permissions.fetch()
            territories.fetch()
            exceptions.fetch()
        }

        assertEquals("100", TradexPreferences.getCustomizedValue(context, "geofence_radius"))
        // The work plan URL starts with the test server's base URL and keeps PARAM_AUTH_TOKEN as
        // literal text after the download.
        assertEquals("${server.baseUrl}web/plan-de-trabajo?token=PARAM_AUTH_TOKEN",
            TradexPreferences.getCustomizedValue(context, "schedule_work_plan_url"))
        // Permission ids must come back in the order 200 then 201, while territories are compared
        // as a set, so their order does not matter.
        assertEquals(listOf(200, 201), permissions.getAllPermissions().await().map { it.id })
        assertEquals(setOf("st-lima", "st-lima-norte", "st-lima-sur"), territories.getSalesTerritories(null).await().map { it.uid }.toSet())
        // Only today's exception, not next week's.
        assertEquals(listOf("se-0001"), exceptions.getTodayExceptions().await().map { it.uid })
    }
}
