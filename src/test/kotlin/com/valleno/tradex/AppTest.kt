/*
 * Boots the test application once and checks the start-up work of App.onCreate: both periodic
 * works are queued, the remote-config defaults are loaded, and the clock holder is ready.
 */
package com.valleno.tradex

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.util2.ClockHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startUpLoadsTheDefaultsSetsTheClockAndSchedulesThePeriodicWorks() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val workManager = WorkManager.getInstance(app)
        for (name in listOf("com.valleno.tradex.sync.dailytask", "com.valleno.tradex.sync.connectionsState")) {
            // single() fails if a unique name was queued twice or never; ENQUEUED means it is
            // waiting and has not run.
            val work = workManager.getWorkInfosForUniqueWork(name).get().single()
            assertEquals(WorkInfo.State.ENQUEUED, work.state)
        }
        assertEquals("http://localhost:8089/", FirebaseRemoteConfig.getInstance().getString("tradex_api_url"))
        // The test passes on this line as long as the call returns without throwing.
        ClockHolder.kronosClock.getCurrentTimeMs()
    }
}
