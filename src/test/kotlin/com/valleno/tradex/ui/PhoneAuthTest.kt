/*
 * Checks that a wrong SMS code on the phone sign-in screen is reported to the rep and signs nobody
 * in.
 */
package com.valleno.tradex.ui

import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.valleno.tradex.R
import com.valleno.tradex.ui.phoneauth.PhoneAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PhoneAuthTest : ScreenTest() {
    @Test
    fun wrongSmsCodeIsToldAndSignsNobodyIn() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "7f3a9c2e51b04d68")
        val signIn = Robolectric.buildActivity(PhoneAuthActivity::class.java).setup().get()
        signIn.findViewById<TextInputLayout>(R.id.field_phone_number).editText!!.setText("987654321")
        signIn.findViewById<View>(R.id.button_start_verification).performClick()
        // Advances the looper so the verification request completes and its log entry exists
        // before it is read.
        runMainLooper(3000)
        // The SMS the stand-in "sent" (to the log); the rep types another code.
        val sent = ShadowLog.getLogsForTag("FirebaseAuth").last().msg.takeLast(6)
        // Each digit d becomes (d+1) mod 10, so every digit differs from the one sent: 409819
        // would be typed as 510920.
        signIn.findViewById<TextView>(R.id.field_verification_code).text = sent.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        signIn.findViewById<View>(R.id.button_verify_phone).performClick()
        runMainLooper(500)

        // Still no Firebase user after the wrong code.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(texts(signIn).contains("Invalid code."))
        // The phone field stays shown, so the rep can start over.
        assertEquals(View.VISIBLE, signIn.findViewById<View>(R.id.field_phone_number).visibility)
    }
}
