// Stand-in for Firebase Auth's FirebaseAuth (not served by any registry): signs in with a custom token that
// backend.TokenSigner verifies, or with an SMS code that PhoneAuthProvider "sent" (to the log). The user is
// kept in memory and in SharedPreferences, so a new process of the app is still signed in.
package com.google.firebase.auth

import android.content.Context
import backend.TokenSigner
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseAuth private constructor(private val app: FirebaseApp) {
    private val prefs = app.applicationContext.getSharedPreferences("com.google.firebase.auth.stand-in", Context.MODE_PRIVATE)

    /** verificationId -> (phone number, code) of the codes sent and not used yet. */
    private val sentCodes = HashMap<String, Pair<String, String>>()

    @Volatile
    var currentUser: FirebaseUser? = prefs.getString(KEY_UID, null)?.let { FirebaseUser(it, prefs.getString(KEY_PHONE, null)) }
        private set

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val (uid, phone) = TokenSigner.verify("custom", token) ?: return Tasks.forException(
            FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect. Please check the documentation.")
        )
        return signIn(uid, phone.ifEmpty { null })
    }

    /** Signs in with a PhoneAuthCredential whose code is the one sent for its verificationId; a code works once. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val phone = (credential as? PhoneAuthCredential)?.let { redeem(it.verificationId, it.smsCode) } ?: return Tasks.forException(
            FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_VERIFICATION_CODE",
                "The sms verification code used to create the phone auth credential is invalid. Please resend the verification code sms and be sure to use the verification code provided by the user."
            )
        )
        return signIn(UUID.nameUUIDFromBytes("phone:$phone".toByteArray()).toString(), phone)
    }

    fun signOut() {
        currentUser = null
        prefs.edit().clear().apply()
    }

    /** Remembers a code sent to a phone number; returns its verificationId. */
    internal fun codeSent(phone: String, code: String): String =
        UUID.randomUUID().toString().also { synchronized(sentCodes) { sentCodes[it] = phone to code } }

    private fun redeem(verificationId: String, code: String?): String? = synchronized(sentCodes) {
        sentCodes[verificationId]?.takeIf { it.second == code }?.first?.also { sentCodes.remove(verificationId) }
    }

    private fun signIn(uid: String, phone: String?): Task<AuthResult> {
        val signedIn = FirebaseUser(uid, phone)
        currentUser = signedIn
        prefs.edit().putString(KEY_UID, uid).putString(KEY_PHONE, phone).apply()
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser = signedIn
        })
    }

    companion object {
        private const val KEY_UID = "uid"
        private const val KEY_PHONE = "phone"
        private var instance: FirebaseAuth? = null

        @JvmStatic
        fun getInstance(): FirebaseAuth = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        @Synchronized
        fun getInstance(app: FirebaseApp): FirebaseAuth =
            instance?.takeIf { it.app === app } ?: FirebaseAuth(app).also { instance = it }
    }
}
