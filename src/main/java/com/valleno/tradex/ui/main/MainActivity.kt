/*
 * Hosts the drawer-based main screen and drives its location-permission and app-update flows.
 * onCreate builds the view model from singleton repositories, inflates the layout, wires
 * navigation to the toolbar and drawer, fills the drawer header and starts an immediate-update
 * check. onResume reruns updateLocationState and attaches observers; onPause removes them and
 * stops the connection monitor. Location access moves in stages: foreground permission first, then
 * a settings check, then background permission when the view model allows it, with
 * mainViewModel.locationRequested holding back overlapping prompts. The system's replies come back
 * through onRequestPermissionsResult and onActivityResult, which restart the monitor, record
 * no-location events or show a banner in contentLayout.
 */
package com.valleno.tradex.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valleno.tradex.R
import com.valleno.tradex.data.api.AppServiceHandler
import com.valleno.tradex.data.database.AppDatabase
import com.valleno.tradex.data.preferences.TradexPreferences
import com.valleno.tradex.data.repository.ConnectionStateMonitorRepository
import com.valleno.tradex.data.repository.UserPermissionRepository
import app.ui.callbacks.SyncWorkObserver
import app.location.LocationTracker
import app.location.SyncScheduler
import app.databinding.NavDrawerBinding
import dialog.BackgroundPermissionExplanationDialog
import adapter.setOnClickDebounced
import mainscreen.AirplaneModeVisibilityHandler
import mainscreen.PermissionMenuBuilder
import mainscreen.UpdateStateListener
import navigation.NavItemListener
import app.util2.RepositoryProvider
import viewmodel.LocationSettingsFailureListener
import app.viewmodel.MainViewModel
import app.viewmodel.MainViewModelFactory
import app.viewmodel.StartOnReadyAction

class MainActivity : AppCompatActivity() {
    var optionsMenuItem: MenuItem? = null
    /**
     * These lateinit fields are assigned in onCreate and throw if read before it runs;
     * AuthTokenHandler also reads binding to fetch a string resource.
     */
    lateinit var binding: NavDrawerBinding
    lateinit var drawerLayout: DrawerLayout
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navController: NavController
    /**
     * Both views live in the first navigation header view and are looked up in onCreate.
     */
    lateinit var progressBar: LinearProgressIndicator
    lateinit var progressMessageView: TextView
    lateinit var mainViewModel: MainViewModel
    lateinit var permissionLauncher: SyncWorkObserver
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Built with the activity itself, so checkForAppUpdate registers this same instance and a
     * cancelled update unregisters it.
     */
    val updateListener = UpdateStateListener(this)

    /**
     * Registers the install-state listener before querying Play for update info, so install
     * progress is heard once a flow starts. Each call registers the listener again, including the
     * retry from onActivityResult after a failed update.
     */
    fun checkForAppUpdate() {
        appUpdateManager.registerListener(updateListener)
        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateOptions
                        .defaultOptions(AppUpdateType.IMMEDIATE)
                )
            ) {
                // An immediate flow starts only when an update is available and that type is
                // allowed; any other answer ends the check silently.
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        this,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                        UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // A failure to launch the flow is only recorded to Crashlytics and is not
                    // retried.
                    FirebaseCrashlytics.getInstance()
                        .recordException(e)
                }
            }
        }
    }

    /**
     * Runs the foreground step first: it may start the settings check, show the denial banner or
     * open the system prompt. Only after that is background access considered.
     */
    fun updateLocationState() {
        requestForegroundLocationPermission(this)
        if (hasLocationPermission(this)) {
            // Foreground granted but background missing while the view model wants it: ask for
            // background access and return, which leaves the banner as it is.
            if (mainViewModel.backgroundLocationAllowed && ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestBackgroundLocationPermission(this)
                return
            }
        }
        // This parses as (!backgroundLocationAllowed && foreground granted) || background granted.
        // Example: allowed false with foreground granted hides the banner; background granted
        // hides it whatever the other values are. Allowed true with only foreground granted never
        // gets here, because of the return above.
        if (!mainViewModel.backgroundLocationAllowed && hasLocationPermission(this) || ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * Passes the address under the "url" key to the web view destination, then sets the toolbar
     * title and closes the drawer; AuthTokenHandler calls it with a token-filled address.
     */
    fun openWebView(url: String, title: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        navController.navigate(R.id.web_view_fragment, bundle)
        binding.toolbar.title = title
        drawerLayout.closeDrawers()
    }

    /**
     * Returns at once while another prompt is pending. Granted access clears the stored denial. A
     * stored denial shows the banner text with the settings button hidden, so the user is not
     * asked again.
     */
    fun requestBackgroundLocationPermission(activity: FragmentActivity) {
        if (mainViewModel.locationRequested) {
            return
        }
        if (ContextCompat.checkSelfPermission(
                activity.applicationContext,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            TradexPreferences.setBackgroundLocationDenied(this, false)
        } else if (TradexPreferences.isBackgroundLocationDenied(this)) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.titleText.setText(R.string.background_location_permission_denied)
            binding.checkLocationSettingsButton.visibility = View.GONE
        } else {
            // Set before any prompt appears, so calls arriving while it is open return early;
            // onRequestPermissionsResult clears it.
            mainViewModel.locationRequested = true
            // When the platform asks for a rationale, the explanation dialog is shown instead of
            // the system request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            ) {
                BackgroundPermissionExplanationDialog()
                    .show(
                        supportFragmentManager,
                        getString(R.string.background_permission_explanation_dialog_tag)
                    )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    BACKGROUND_PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Has the same guard and the same three cases as the background method, but a grant also
     * starts the location settings check and the connection monitor.
     */
    fun requestForegroundLocationPermission(activity: FragmentActivity) {
        if (mainViewModel.locationRequested) {
            return
        }
        if (hasLocationPermission(activity)) {
            TradexPreferences.setForegroundLocationDenied(this, false)
            // Read before the asynchronous check is issued, so the failure listener gets the value
            // as it was when the check started.
            val initializeState =
                mainViewModel.initialized
            val requests = ArrayList<LocationRequest>()
            val request = mainViewModel.userLocationManager.locationRequest
            // A null request leaves the list empty, and the settings check still runs.
            if (request != null) {
                requests.add(request)
            }
            val client =
                mainViewModel.trackingRepository.settingsClient
            val settings = LocationSettingsRequest.Builder()
                .addAllLocationRequests(requests)
                .setAlwaysShow(true)
                .build()
            // A success hands the view model to StartOnReadyAction; a failure goes to
            // LocationSettingsFailureListener with the saved initialized value.
            val task = client.checkLocationSettings(settings)
            task.addOnSuccessListener(
                OnSuccessListener<LocationSettingsResponse>(StartOnReadyAction(mainViewModel))
            )
            task.addOnFailureListener(LocationSettingsFailureListener(initializeState, mainViewModel))
            // The monitor starts as soon as the check is issued, without waiting for its result.
            mainViewModel.connectionStateMonitorRepository.start()
        } else if (TradexPreferences.isForegroundLocationDenied(this)) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.titleText.setText(R.string.foreground_location_permission_denied)
            binding.checkLocationSettingsButton.visibility = View.GONE
        } else {
            mainViewModel.locationRequested = true
            // Coarse and fine are asked for together; hasLocationPermission needs both.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), FOREGROUND_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Handles results for the settings-check request code and the update-flow request code; other
     * codes only reach the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The user accepted the settings change, so monitoring starts.
                    mainViewModel.connectionStateMonitorRepository.start()
                }

                Activity.RESULT_CANCELED -> {
                    // disable location updates if user
                    // declined the settings change.
                    mainViewModel.initialized = false
                    mainViewModel.connectionStateMonitorRepository.insertNoLocationEvent(2)
                }

                else -> {}
            }
        }
        // Update-flow results: a cancel stops listening for install state, and a failure runs the
        // whole check again.
        if (requestCode == UPDATE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    appUpdateManager.unregisterListener(updateListener)
                }

                ActivityResult.RESULT_IN_APP_UPDATE_FAILED ->
                    // If the update fails,
                    // request to start the update again.
                    checkForAppUpdate()

                else -> {}
            }
        }
    }

    /**
     * The back button closes an open drawer first and leaves the activity only when the drawer is
     * shut.
     */
    override fun onBackPressed() {
        val isNavDrawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START)
        if (isNavDrawerOpen) {
            drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The order matters: appUpdateManager and the view model exist before anything uses them, the
     * layout is set before navigation is looked up, and the update check runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Each dependency comes from a shared getInstance or provider call on this context, so the
        // view model and other screens share the same repositories.
        val factory =
            MainViewModelFactory(
                this,
                SyncScheduler.getInstance(this),
                UserPermissionRepository.getInstance(
                    AppDatabase.getInstance(
                        this
                    ).userPermissionDao(),
                    AppServiceHandler.instance
                ),
                RepositoryProvider.getCustomerRepository(this),
                LocationTracker.getInstance(this),
                RepositoryProvider.getTrackingRepository(this),
                AppDatabase.getInstance(this).let { database ->
                    ConnectionStateMonitorRepository.getInstance(
                        this,
                        database.userLocationDao(),
                        database.customerVisitDao(),
                        SyncScheduler.getInstance(this)
                    )
                }
            )
        mainViewModel = ViewModelProvider(this, factory)[MainViewModel::class.java]
        // A view model kept across a rotation was built around the screen before it: it moves to this one.
        mainViewModel.activity = this
        // Setting the layout creates the views and fills binding; everything below reads views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        drawerLayout = binding.drawerLayout
        // The layout must be in place first, because the host fragment is found inside it. The app
        // bar configuration then uses FalseSupplier as its fallback, so an up press navigation
        // cannot handle is reported as unhandled.
        val navController = Navigation.findNavController(this, R.id.tradex_nav_fragment)
        this.navController = navController
        // The start destination of the graph is the top level destination.
        appBarConfiguration =
            AppBarConfiguration(
                navController.graph, drawerLayout, FalseSupplier
            )
        val aToolbar = binding.toolbar
        setSupportActionBar(aToolbar)
        setupActionBarWithNavController(
            this.navController,
            appBarConfiguration
        )
        // Drawer item selections go to NavItemListener, which gets this activity.
        binding.navigationView.setNavigationItemSelectedListener(NavItemListener(this))
        // The settings button clears the pending-prompt guard and marks the view model
        // initialized, then reruns the whole permission sequence, so a user who cancelled earlier
        // can try again.
        binding.checkLocationSettingsButton.setOnClickDebounced { mainViewModel.locationRequested = false
            mainViewModel.initialized= true
            updateLocationState() }
        // The header holds the user name, the app name with version, the progress bar and the
        // progress message.
        val headerView = binding.navigationView.getHeaderView(0)
        val navUserNameView = headerView.findViewById<TextView>(R.id.nav_header_user_name)
        val navAppNameView = headerView.findViewById<TextView>(R.id.nav_header_app_name)
        val mAuth = FirebaseAuth.getInstance()
        val user = mAuth.currentUser
        // Without a signed-in user, the header name keeps its layout text and no user id is given
        // to crash or analytics reporting.
        if (user != null) {
            FirebaseCrashlytics.getInstance()
                .setUserId(user.uid)
            val firebaseAnalytics =
                FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.setUserId(user.uid) // Unique identifier for Tradex user.
            navUserNameView.text = user.displayName
        }
        // The label is the app name, then " v", then the package's version name.
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        navAppNameView.text =
            getString(R.string.app_name) + " v" + pInfo.versionName
        progressBar = binding.navigationView.getHeaderView(0)
            .findViewById(R.id.progressBar)
        progressMessageView = binding.navigationView.getHeaderView(0)
            .findViewById(R.id.progress_message_view)
        permissionLauncher = SyncWorkObserver(
            2,
            this
        )
        // Runs once appUpdateManager and the views exist.
        checkForAppUpdate()
    }

    /**
     * Removes the three observers that onResume attaches, so each resume starts with exactly one
     * of each, and stops the monitor while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        mainViewModel.syncState.removeObservers(this)
        mainViewModel.permissions.removeObservers(this)
        mainViewModel.gpsEnabled.removeObservers(this)
        mainViewModel.connectionStateMonitorRepository.stop()
    }

    /**
     * Handles the replies to the foreground and background prompts, then always passes them to the
     * superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            FOREGROUND_PERMISSION_REQUEST_CODE -> {
                // Cleared first, so the rerun below is not stopped by the guard that was set when
                // the prompt opened.
                mainViewModel.locationRequested = false
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    // This now takes the granted branch: it clears the stored denial and starts
                    // the settings check and the monitor.
                    requestForegroundLocationPermission(this)
                    if (mainViewModel.backgroundLocationAllowed) {
                        requestBackgroundLocationPermission(this)
                    } else {
                        binding.contentLayout.visibility = View.GONE
                    }
                } else {
                    // If a rationale can still be shown, the guard stays set and holds back
                    // prompts until the settings button clears it. Otherwise the denial is stored,
                    // so later calls show the banner instead of prompting.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        mainViewModel.locationRequested = true
                    } else {
                        TradexPreferences.setForegroundLocationDenied(this, true)
                        mainViewModel.connectionStateMonitorRepository
                            .insertNoLocationEvent(3)
                    }
                }
            }

            BACKGROUND_PERMISSION_REQUEST_CODE -> {
                // Background access granted: the banner hides and the monitor starts on the main
                // thread.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mainViewModel.locationRequested = false
                    binding.contentLayout.visibility = View.GONE
                    mainViewModel.connectionStateMonitorRepository.start()
                } else {
                    // Same split as the foreground case: either keep the guard set, or store the
                    // denial and record a no-location event.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    ) {
                        mainViewModel.locationRequested = true
                    } else {
                        TradexPreferences.setBackgroundLocationDenied(this, true)
                        mainViewModel.connectionStateMonitorRepository
                            .insertNoLocationEvent(3)
                    }
                }
            }
            else -> {}
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Restores the title that onSaveInstanceState wrote under TITLE_KEY, after the superclass
     * restores the views.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        title = savedInstanceState.getCharSequence(TITLE_KEY)
    }

    override fun onResume() {
        super.onResume()
        // Checks permissions again on every resume, since the user may have changed them in system
        // settings while away.
        updateLocationState()
        // Each resume adds new observers; onPause's removeObservers calls keep them from piling
        // up.
        mainViewModel.syncState.observe(this,
            SyncWorkObserver(
                2,
                this
            )
        )
        mainViewModel.permissions
            .observe(this, Observer(PermissionMenuBuilder(this)))
        mainViewModel.gpsEnabled.observe(this, Observer(AirplaneModeVisibilityHandler(this)))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence(TITLE_KEY, title)
    }

    /**
     * The navigation controller gets the first try at up navigation with the drawer-aware
     * configuration; the superclass runs only when that returns false.
     */
    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val INITIAL_VALUE = 0

        /**
         * These request codes send permission and activity results to their branches in
         * onRequestPermissionsResult and onActivityResult.
         */
        private const val FOREGROUND_PERMISSION_REQUEST_CODE = 99
        const val BACKGROUND_PERMISSION_REQUEST_CODE = 100
        private const val UPDATE_REQUEST_CODE = 100
        const val REQUEST_CHECK_SETTINGS = 110
        private const val TITLE_KEY = "KEY_TITLE"

        /**
         * Check if the user has location permission granted and
         * return a negative response otherwise.
         *
         * @param activity the activity where the location
         * is needed to be activated.
         * @returns true if the user has location permission, false otherwise.
         */
        fun hasLocationPermission(activity: FragmentActivity): Boolean {
            // True only when both fine and coarse location are granted; if either is missing the
            // result is false.
            return ContextCompat.checkSelfPermission(
                activity.applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        activity.applicationContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
