/*
 * Shows the platform splash screen, then routes by Firebase sign-in state: a signed-in user gets a
 * full sync and a Crashlytics user id before MainActivity opens, anyone else goes to
 * PhoneAuthActivity.
 */
package com.valleno.tradex.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.firebase.auth.FirebaseAuth
import com.valleno.tradex.ui.main.MainActivity
import com.valleno.tradex.ui.phoneauth.PhoneAuthActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valleno.tradex.ui.main.FalseSupplier
import mainscreen.FunctionPredicate
import app.location.SyncScheduler

/**
 * The Splash activity.
 *
 * @see AppCompatActivity
 */
class SplashActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val splashScreen = installSplashScreen()

        splashScreen.apply {
            // The splash stays visible only while this condition returns true.
            setKeepOnScreenCondition(FunctionPredicate(FalseSupplier))
        }
    }

    /**
     * Routing runs in onStart, and both branches call finish, so the splash leaves the back stack
     * and Back does not return to it.
     */
    public override fun onStart() {
        super.onStart()
        val mAuth = FirebaseAuth.getInstance()
        val mCurrentUser = mAuth.currentUser
        val intent: Intent
        if (mCurrentUser != null) {
            // The application context keeps the scheduler from holding this activity after it
            // finishes.
            SyncScheduler.getInstance(applicationContext).enqueueFullSync()
            FirebaseCrashlytics.getInstance().setUserId(mCurrentUser.uid)
            intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            intent = Intent(this, PhoneAuthActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
