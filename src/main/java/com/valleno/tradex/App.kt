/*
 * Initialises process-wide services when the application starts: remote config with defaults and a
 * fetch-then-activate step, the Fresco image pipeline, an events notification channel, time-zone
 * data, a network-synced clock shared through ClockHolder, and two unique periodic WorkManager
 * jobs. The clock is stored in ClockHolder before its background sync starts, so readers get the
 * instance at once.
 */
package com.valleno.tradex

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.util.Log
import androidx.multidex.MultiDexApplication
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.workDataOf
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jakewharton.threetenabp.AndroidThreeTen
import com.lyft.kronos.AndroidClockFactory
import com.valleno.tradex.workers.ConnectionStateMonitorSetupWorker
import com.valleno.tradex.workers.DailyTaskSetupWorker
import java.util.concurrent.TimeUnit
import app.location.SyncScheduler
import app.util2.ClockHolder

open class App : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()

        if (FirebaseApp.getApps(this).isNotEmpty()) {
            FirebasePerformance.getInstance().isPerformanceCollectionEnabled
        }

        FirebaseRemoteConfig.getInstance().apply {
            setDefaultsAsync(R.xml.remote_config_defaults)
            // The minimum fetch interval is 4 * 60 * 60 = 14400 seconds, so a fetch within four
            // hours of the previous one is served from cache.
            setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
                .apply { setMinimumFetchIntervalInSeconds(4 * 60 * 60L) }.build())
            // Fetched values take effect only after activate(); if the fetch fails, the XML
            // defaults or the values activated earlier stay in force.
            fetch().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    activate()
                }
            }
        }

        // This must run before any Fresco view is inflated.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
            .apply {
                setProgressiveJpegConfig(SimpleProgressiveJpegConfig())
                setDownsampleEnabled(true)
                setResizeAndRotateEnabledForNetwork(true)
            }
            .build())

        // Notification channels only exist on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same localised string is both the channel id and the visible name, so code that
            // posts to this channel must read the id from this resource.
            val notificationId = getString(R.string.events_channel_name)
            val description = getString(R.string.events_channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(notificationId, notificationId, importance).apply {
                this.description = description
            }
            // Register the channel with the system
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }

        AndroidThreeTen.init(this)

        // NTP-backed clock, kept in sync in the background
        val kronosClock = AndroidClockFactory.createKronosClock(this)
        ClockHolder.kronosClock = kronosClock
        kronosClock.syncInBackground()

        SyncScheduler.getInstance(this).run {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .build()
            // A 24-hour period with a 2-hour flex window makes the job run once a day, within the
            // last two hours of each period, and only on an unmetered network.
            val request = PeriodicWorkRequestBuilder<DailyTaskSetupWorker>(24, TimeUnit.HOURS, 2, TimeUnit.HOURS)
                .setInputData(workDataOf("DAY_CHANGE" to true))
                .setConstraints(constraints)
                .build()
            Log.d("SYNC", "Setup DailyTaskSetupWorker")
            // KEEP ignores this request when a job with this name already exists, so restarting
            // the app does not reset the schedule.
            workManager.enqueueUniquePeriodicWork("com.valleno.tradex.sync.dailytask", ExistingPeriodicWorkPolicy.KEEP, request)
        }

        SyncScheduler.getInstance(this).run {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // 15 minutes is WorkManager's minimum period; the 5-minute flex places each run in the
            // final 5 minutes of its period, whenever any network is connected.
            val request = PeriodicWorkRequestBuilder<ConnectionStateMonitorSetupWorker>(15, TimeUnit.MINUTES, 5, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()
            workManager.enqueueUniquePeriodicWork("com.valleno.tradex.sync.connectionsState", ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }

    companion object {
        /**
         * This makes NO_FLAGS a static field, read from Java as App.NO_FLAGS.
         */
        @JvmField
        val NO_FLAGS = 0
    }
}
