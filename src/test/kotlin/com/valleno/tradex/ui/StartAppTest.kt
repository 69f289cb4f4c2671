package com.valleno.tradex.ui

import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.valleno.tradex.R
import com.valleno.tradex.ui.main.MainActivity
import com.valleno.tradex.ui.phoneauth.PhoneAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app as a rep meets it: the splash sends a new install to the phone sign-in, a whitelisted
 * number signs in with its code, and the main screen fills the day from the backend stand-in.
 * With -Dtradex.show=true each screen's visible text is printed (the start command in the README).
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest : ScreenTest() {
    @Test
    fun signsInAndShowsTheDay() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "7f3a9c2e51b04d68")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val toSignIn = shadowOf(splash).nextStartedActivity
        assertEquals(PhoneAuthActivity::class.java.name, toSignIn.component!!.className)

        val signIn = Robolectric.buildActivity(PhoneAuthActivity::class.java, toSignIn).setup().get()
        show(signIn)
        signIn.findViewById<TextInputLayout>(R.id.field_phone_number).editText!!.setText("912345678")
        signIn.findViewById<View>(R.id.button_start_verification).performClick()
        runMainLooper(3000)
        show(signIn)
        signIn.findViewById<TextView>(R.id.field_verification_code).text = "246810"
        signIn.findViewById<View>(R.id.button_verify_phone).performClick()
        runMainLooper(3000)
        assertEquals("+51912345678", FirebaseAuth.getInstance().currentUser!!.phoneNumber)
        val toMain = shadowOf(signIn).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        runMainLooper(5000)
        show(main)
        assertTrue(texts(main).contains("Bodega Don Lucho"))
    }
}
