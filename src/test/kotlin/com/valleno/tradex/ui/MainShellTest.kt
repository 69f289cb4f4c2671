package com.valleno.tradex.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.valleno.tradex.R
import com.valleno.tradex.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.LocationSettingsFailureListener
import java.net.Socket

/** The main screen's shell: the drawer header's sync progress, the location banner and monitor, the in-app update. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest : ScreenTest() {
    @Test
    fun progressBarShowsWhileTheFullSyncRuns() {
        openMain()
        assertEquals(View.GONE, main.progressBar.visibility)

        // The rep opens the app again while the backend is slow: a client that sends a request's head and
        // holds back its body keeps the stand-in (one dispatcher thread) from answering the sync meanwhile.
        val slowClient = Socket("localhost", 8089)
        slowClient.getOutputStream().apply { write("POST /hold HTTP/1.1\r\nContent-Length: 1\r\n\r\n".toByteArray()); flush() }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val again = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        runMainLooper(300)
        assertTrue(again.progressBar.progress > 0)
        assertEquals(View.VISIBLE, again.progressBar.visibility)

        slowClient.getOutputStream().write('x'.code)
        slowClient.close()
        runMainLooper(5000)
        assertEquals(View.GONE, again.progressBar.visibility)
    }

    @Test
    fun locationBannerFollowsGpsAndBackgroundGrantStartsTheMonitor() {
        val app = context as Application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        openMain()
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        val banner = main.findViewById<View>(R.id.no_location_view)
        val button = main.findViewById<View>(R.id.check_location_settings_button)
        assertEquals(View.GONE, banner.visibility)

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        runMainLooper(300)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(View.VISIBLE, button.visibility)
        assertTrue(texts(banner).contains(context.getString(R.string.location_unavailable)))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        runMainLooper(300)
        assertEquals(View.GONE, banner.visibility)

        // The app asked for background location (the seed's background_location); the system's dialog pauses
        // the screen, which stops the monitor, and answers with the grant.
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        assertTrue(locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        main.onRequestPermissionsResult(
            MainActivity.BACKGROUND_PERMISSION_REQUEST_CODE,
            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        runMainLooper(300)
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)

        // The dialog closes; later the rep leaves the app and comes back: the monitor starts again.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnResume(main)
        instrumentation.callActivityOnPause(main)
        instrumentation.callActivityOnResume(main)
        runMainLooper(300)
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)

        // The rep turns the phone, and Play services then answers that the settings need the system's dialog:
        // the dialog opens from the screen that is shown, not from the one the turn destroyed.
        val turned = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().recreate().get()
        val resolution = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        LocationSettingsFailureListener(true, turned.mainViewModel)
            .onFailure(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, resolution)))
        assertEquals(MainActivity.REQUEST_CHECK_SETTINGS, shadowOf(turned).lastIntentSenderRequest.requestCode)
    }

    @Test
    fun failedUpdateUnderTheFlowsCodeChecksAgain() {
        openMain()
        // Play's part: the library's fake update manager, with an immediate update available.
        val play = FakeAppUpdateManager(context).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        val codes = mutableListOf<Int>()
        main.appUpdateManager = object : AppUpdateManager by play {
            override fun startUpdateFlowForResult(info: AppUpdateInfo, activity: Activity, options: AppUpdateOptions, requestCode: Int): Boolean {
                codes += requestCode
                return play.startUpdateFlowForResult(info, activity, options, requestCode)
            }
        }
        main.checkForAppUpdate()
        runMainLooper(300)
        assertTrue(play.isImmediateFlowVisible)

        play.userRejectsUpdate()
        shadowOf(main).callOnActivityResult(codes.single(), ActivityResult.RESULT_IN_APP_UPDATE_FAILED, null)
        runMainLooper(300)
        assertEquals(2, codes.size)
        assertTrue(play.isImmediateFlowVisible)
    }
}
